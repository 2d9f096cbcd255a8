package app.norvidor.handlers;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import app.ui.model.item.IndicatorSeekBarItem;

import com.module.core.bean.param.PowerData;
import com.module.core.bean.param.PowerInfo;
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;
import com.module.fenvatec.functionsettings.powermanagement.NorviDorViewModel;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 电源管理项目观察者
 */
public final class PowerItemObserver implements Observer {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;
    /** BaseItem item */
    public final BaseItem item;

    public PowerItemObserver(NorviDorFragment fragment, BaseItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    /**
     * Runs for each value of one item's LiveData. It copies a changed value into the current
     * channel's PowerInfo, then recomputes the dirty state.
     */
    @Override
    public final void onChanged(Object o) {
        BaseItem it = item;
        NorviDorViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Id 0 is record time and id 1 is retrigger interval. Any other id writes nothing but
        // still updates the dirty state.
        switch (it.getId()) {
            case 0: {
                BaseItem item = (IndicatorSeekBarItem) it;
                PowerData powerData = viewModel.getPower();
                // Missing power data, channel map or entry for viewModel.getCameraNumber() leaves the value
                // unwritten.
                LinkedHashMap<String, PowerInfo> channelInfo = powerData == null ? null : powerData.getChannelInfo();
                PowerInfo powerInfo = channelInfo == null ? null : channelInfo.get(viewModel.getCameraNumber());
                // Equal values skip the write; for example, a stored record time of 30 and an item
                // value of 30 changes nothing.
                if (!Intrinsics.areEqual(powerInfo == null ? null : powerInfo.getRecordTime(), item.getLiveData().getValue())) {
                    PowerData powerData2 = viewModel.getPower();
                    LinkedHashMap<String, PowerInfo> channelInfo2 = powerData2 == null ? null : powerData2.getChannelInfo();
                    PowerInfo powerInfo2 = channelInfo2 == null ? null : channelInfo2.get(viewModel.getCameraNumber());
                    if (powerInfo2 != null) {
                        Object value = item.getLiveData().getValue();
                        // A null item value throws here once the comparison has found a
                        // difference.
                        Intrinsics.checkNotNull(value);
                        // intValue truncates, so a value of 12.7 is stored as 12.
                        powerInfo2.setRecordTime(((Number) value).intValue());
                        break;
                    }
                }
                break;
            }
            case 1: {
                BaseItem item2 = (IndicatorSeekBarItem) it;
                PowerData powerData3 = viewModel.getPower();
                LinkedHashMap<String, PowerInfo> channelInfo3 = powerData3 == null ? null : powerData3.getChannelInfo();
                PowerInfo powerInfo3 = channelInfo3 == null ? null : channelInfo3.get(viewModel.getCameraNumber());
                if (!Intrinsics.areEqual(powerInfo3 == null ? null : powerInfo3.getRetriggerIntervalTime(), item2.getLiveData().getValue())) {
                    PowerData powerData4 = viewModel.getPower();
                    LinkedHashMap<String, PowerInfo> channelInfo4 = powerData4 == null ? null : powerData4.getChannelInfo();
                    PowerInfo powerInfo4 = channelInfo4 == null ? null : channelInfo4.get(viewModel.getCameraNumber());
                    if (powerInfo4 != null) {
                        Object value2 = item2.getLiveData().getValue();
                        Intrinsics.checkNotNull(value2);
                        powerInfo4.setRetriggerIntervalTime(((Number) value2).intValue());
                        break;
                    }
                }
                break;
            }
        }
        // Runs even when nothing was written, so the dirty state is recomputed after every
        // emission.
        viewModel.getRepository().updateDirtyState();
    }
}
