/*
 * Saves one toggled switch to the device. onChanged picks the setting by the node's id and
 * compares the switch's checked value with the cached SettingsPageData. It updates that cache,
 * then sends a JSON write request for the matching setting through the settings API. The outcome
 * goes to consumers built on the view model's savedEvent and errorEvent LiveData. Node ids other
 * than 2, 10 and 13 send nothing.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.module.core.bean.param.BaseDeviceParamRequest;
import com.module.core.bean.param.BaseDeviceParamRequestKt;
import com.module.core.bean.param.BellNoticeData;
import com.module.core.bean.param.DeviceParamRequestBody;
import com.module.core.bean.param.ForceAlarmData;
import com.module.core.bean.param.LedStatusData;
import com.module.core.bean.param.SettingsPageData;
import com.module.fenvatec.fragment.FenvaTecFragment;
import com.module.fenvatec.fragment.FenvaTecViewModel;

import app.device.settings2.EmptyResponseMapper;
import app.device.settings2.EmptyResponseParser;
import app.json2.Json;
import app.result.Result;
import kotlin.Unit;
import app.ui.model.ValueHolder;
import setting.node.SettingNode;
import setting.node.SettingSwitchNode;
import app.core.DataApiManager;

public final class SwitchChangedObserver implements Observer<Boolean> {
    /**
     * The adapter node this observer watches. It is cast to SettingNode to read its id and to
     * SettingSwitchNode to read its checked state.
     */
    public final com.chad.library.adapter.base.entity.node.BaseNode item;
    public final FenvaTecFragment fragment;

    public SwitchChangedObserver(FenvaTecFragment fenvaTecFragment, com.chad.library.adapter.base.entity.node.BaseNode adapterNode) {
        this.fragment = fenvaTecFragment;
        this.item = adapterNode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        FenvaTecViewModel model = fragment.getViewModel();
        SettingNode node = (SettingNode) item;
        // The id selects the setting: 2 writes LED status, 10 writes force alarm and 13 writes
        // bell notice.
        int type = node.getId();
        // Each switch is only saved when it differs from the loaded settings
        if (type == 2) {
            SettingsPageData settingsPageData = model.repository.settingsPageData;
            boolean checked = ((SettingSwitchNode) node).checkedState.getValue();
            // With no cached settings the write is always sent. Otherwise it is sent only when the
            // value changed: a cached true with the switch at true sends nothing, while a cached
            // false with the switch at true sends the write.
            if (settingsPageData == null || settingsPageData.getLedStatusEnable() != checked) {
                if (settingsPageData != null) {
                    // The cache is updated before the request is sent, so the next toggle is
                    // compared with this new value whatever the outcome of the write.
                    settingsPageData.setLedStatusEnable(checked);
                }
                FenvaTecRepository repository = model.repository;
                MutableLiveData<ValueHolder<Unit>> savedEvent = model.savedEvent;
                MutableLiveData<ValueHolder<Result<String>>> errorEvent = model.errorEvent;
                                String did = repository.did;
                LedStatusData data = new LedStatusData(checked);
                // The request carries the device API path and wraps the payload in a body with
                // version "1.0". It is serialised to JSON and written with the device's did.
                BaseDeviceParamRequest request = BaseDeviceParamRequestKt.createDeviceParamRequest("/API/General/LedStatus/Set",
                        new DeviceParamRequestBody<>("1.0", data));
                // The write runs on the io scheduler. EmptyResponseParser and EmptyResponseMapper
                // then run on the main thread before the consumers see the result.
                io.reactivex.Observable observable = DataApiManager.getApiManager().getSettingsApi().writeSetting(did, Json.toJson(request))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(EmptyResponseParser.INSTANCE).map(EmptyResponseMapper.INSTANCE);
                // Success is handed to a consumer built on savedEvent, and errors to one built on
                // errorEvent.
                observable.subscribe(new SavedEventConsumer(savedEvent), new ErrorEventConsumer(errorEvent));
            }
        } else if (type == 10) {
            SettingsPageData settingsPageData = model.repository.settingsPageData;
            boolean checked = ((SettingSwitchNode) node).checkedState.getValue();
            if (settingsPageData == null || settingsPageData.getForceAlarmEnable() != checked) {
                if (settingsPageData != null) {
                    settingsPageData.setForceAlarmEnable(checked);
                }
                FenvaTecRepository repository = model.repository;
                MutableLiveData<ValueHolder<Unit>> savedEvent = model.savedEvent;
                MutableLiveData<ValueHolder<Result<String>>> errorEvent = model.errorEvent;
                                String did = repository.did;
                ForceAlarmData data = new ForceAlarmData(checked);
                BaseDeviceParamRequest request = BaseDeviceParamRequestKt.createDeviceParamRequest("/API/AlarmManagement/ForceAlarm/Set",
                        new DeviceParamRequestBody<>("1.0", data));
                io.reactivex.Observable observable = DataApiManager.getApiManager().getSettingsApi().writeSetting(did, Json.toJson(request))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(EmptyResponseParser.INSTANCE).map(EmptyResponseMapper.INSTANCE);
                // Results go to SavedEventHandler and ErrorEventForwarder, built on the same
                // savedEvent and errorEvent as the LED branch.
                observable.subscribe(new SavedEventHandler(savedEvent), new ErrorEventForwarder(errorEvent));
            }
        } else if (type == 13) {
            SettingsPageData settingsPageData = model.repository.settingsPageData;
            boolean checked = ((SettingSwitchNode) node).checkedState.getValue();
            if (settingsPageData == null || settingsPageData.getBellNoticeEnable() != checked) {
                if (settingsPageData != null) {
                    settingsPageData.setBellNoticeEnable(checked);
                }
                FenvaTecRepository repository = model.repository;
                MutableLiveData<ValueHolder<Unit>> savedEvent = model.savedEvent;
                MutableLiveData<ValueHolder<Result<String>>> errorEvent = model.errorEvent;
                                String did = repository.did;
                BellNoticeData data = new BellNoticeData(checked);
                BaseDeviceParamRequest request = BaseDeviceParamRequestKt.createDeviceParamRequest("/API/AlarmManagement/BellNotice/Set",
                        new DeviceParamRequestBody<>("1.0", data));
                io.reactivex.Observable observable = DataApiManager.getApiManager().getSettingsApi().writeSetting(did, Json.toJson(request))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(EmptyResponseParser.INSTANCE).map(EmptyResponseMapper.INSTANCE);
                // Results go to SavedEventRelay and ErrorEventRelay, built on the view model's
                // savedEvent and errorEvent.
                observable.subscribe(new SavedEventRelay(savedEvent), new ErrorEventRelay(errorEvent));
            }
        }
    }
}
