/*
 * Watches the WDR enable switch and pushes changes to the device. Each switch value is compared
 * with the selected channel's enable flag in the cached WdrData. On a change, the flag is written
 * into that cached object and toggleLiveData is raised. The whole WdrData is then sent as a
 * "/API/General/WDR/Set" request, whose parsed result is mapped by WdrResultMapper.
 */
package app.remote.wdr;

import androidx.lifecycle.Observer;

import com.module.core.bean.param.BaseDeviceParamRequest;
import com.module.core.bean.param.BaseDeviceParamRequestKt;
import com.module.core.bean.param.DeviceParamRequestBody;
import com.module.core.bean.param.WdrData;
import com.module.core.bean.param.WdrItem;
import com.module.fenvatec.general.wdr.WdrFragment;
import com.module.fenvatec.general.wdr.WdrViewModel;

import app.core.manager.CoreManager;
import app.device.settings2.ExposureEmptyParserAlt;
import app.device.settings2.SettingsKeys;
import app.device.settings2.WdrResultMapper;
import app.json2.Json;
import app.ui.model.ValueHolder;
import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;
import app.core.DataApiManager;
import kotlin.jvm.internal.Intrinsics;

public final class WdrEnableObserver implements Observer {
    public final WdrFragment fragment;
    public final BaseItem item;

    @Override
    public final void onChanged(Object obj) {
        WdrViewModel viewModel = fragment.getViewModel();
        // Values that arrive before WdrDataConsumer has cached data are dropped, because there is
        // nothing to compare or send.
        if (viewModel.repository.wdrData != null) {
            // Copy the switch state into the channel's data and note whether it changed
            boolean changed = false;
            // Only the item with id 0 is handled as the enable switch. Other ids leave changed
            // false, so no request is sent.
            if (item.getId() == 0) {
                SwitchItem switchItem = (SwitchItem) item;
                WdrData wdrData = viewModel.repository.wdrData;
                Intrinsics.checkNotNull(wdrData);
                WdrItem wdrItem = wdrData.getChannelInfo().get(viewModel.channel);
                // Example: stored enable is false and the switch holds true, so they differ and a
                // write follows. A missing channel entry yields null, so any non-null switch value
                // counts as a change.
                if (!Intrinsics.areEqual(wdrItem == null ? null : Boolean.valueOf(wdrItem.getEnable()), switchItem.getLiveData().getValue())) {
                    WdrData wdrData2 = viewModel.repository.wdrData;
                    Intrinsics.checkNotNull(wdrData2);
                    WdrItem wdrItem2 = wdrData2.getChannelInfo().get(viewModel.channel);
                    if (wdrItem2 != null) {
                        // A null switch value is stored as false, because only Boolean.TRUE
                        // enables.
                        wdrItem2.setEnable(Intrinsics.areEqual(switchItem.getLiveData().getValue(), Boolean.TRUE));
                    }
                    changed = true;
                }
            }
            if (changed) {
                WdrStore store = viewModel.repository;
                if (store.wdrData == null) {
                    store.toastLiveData.setValue(new ValueHolder<>("TimeSettings data is null"));
                    return;
                }
                // Raised before the request starts. WdrEmptyConsumer or WdrFailureConsumer sets it
                // back to false.
                store.toggleLiveData.setValue(new ValueHolder<>(Boolean.TRUE));
                CoreManager coreManager = CoreManager.instance;
                Intrinsics.checkNotNull(coreManager);
                // CoreManager.instance must already be set, or checkNotNull throws. The keys read
                // here feed WdrResultMapper.
                SettingsKeys value = coreManager.getSettingsKeys();
                String did = store.message;
                WdrData wdrData3 = store.wdrData;
                Intrinsics.checkNotNull(wdrData3);
                // The body wraps the whole cached WdrData, including the flag just edited, not
                // only the changed channel.
                BaseDeviceParamRequest createDeviceParamRequest = BaseDeviceParamRequestKt.createDeviceParamRequest("/API/General/WDR/Set", new DeviceParamRequestBody("1.0", wdrData3));

                // Send the new WDR settings to the device
                // Success goes to WdrEmptyConsumer, which fires closeEvent. Errors go to
                // WdrFailureConsumer.
                DataApiManager.getApiManager().getSettingsApi().writeSetting(did, Json.toJson(createDeviceParamRequest)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(ExposureEmptyParserAlt.INSTANCE).map(new WdrResultMapper(value)).subscribe(new WdrEmptyConsumer(store), new WdrFailureConsumer(store));
            }
        }
    }

    public WdrEnableObserver(WdrFragment wdrFragment, BaseItem baseItem) {
        this.fragment = wdrFragment;
        this.item = baseItem;
    }
}
