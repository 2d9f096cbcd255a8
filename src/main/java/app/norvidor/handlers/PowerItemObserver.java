/*
 * Observer attached to each settings item's LiveData that writes the item's new value into the
 * power data of the camera given by getCameraNumber. Items with id 0 set the record time and items
 * with id 1 the retrigger interval. After every change, including ids it does not handle, the
 * repository's dirty state is recalculated.
 */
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

    @Override
    public final void onChanged(Object o) {
        NorviDorViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Any id other than 0 or 1 matches no case, so no value is written.
        switch (item.getId()) {
            case 0: {
                // Items with ids 0 and 1 must be IndicatorSeekBarItem instances; any other item
                // with these ids throws ClassCastException.
                BaseItem seekBarItem = (IndicatorSeekBarItem) item;
                PowerData powerData = viewModel.getPower();
                // Missing power data, channel map or entry for viewModel.getCameraNumber() leaves the value
                // unwritten.
                LinkedHashMap<String, PowerInfo> channelInfo = powerData == null ? null : powerData.getChannelInfo();
                PowerInfo powerInfo = channelInfo == null ? null : channelInfo.get(viewModel.getCameraNumber());
                // Intrinsics.areEqual treats two nulls as equal, so a write happens only when the
                // values differ: a stored record time of 30 and a seek-bar value of 45 lead to
                // setRecordTime(45), while 45 and 45 skip the write.
                if (!Intrinsics.areEqual(powerInfo == null ? null : powerInfo.getRecordTime(), seekBarItem.getLiveData().getValue())) {
                    // The lookup is repeated to find the entry to change; it follows the same null
                    // rules, so a missing entry drops the value.
                    PowerData targetPowerData = viewModel.getPower();
                    LinkedHashMap<String, PowerInfo> targetChannelInfo = targetPowerData == null ? null : targetPowerData.getChannelInfo();
                    PowerInfo targetPowerInfo = targetChannelInfo == null ? null : targetChannelInfo.get(viewModel.getCameraNumber());
                    if (targetPowerInfo != null) {
                        Object value = seekBarItem.getLiveData().getValue();
                        Intrinsics.checkNotNull(value);
                        // The LiveData value is read as a Number and converted with intValue,
                        // which truncates any fraction.
                        targetPowerInfo.setRecordTime(((Number) value).intValue());
                        break;
                    }
                }
                break;
            }
            case 1: {
                BaseItem seekBarItem = (IndicatorSeekBarItem) item;
                PowerData powerData = viewModel.getPower();
                LinkedHashMap<String, PowerInfo> channelInfo = powerData == null ? null : powerData.getChannelInfo();
                PowerInfo powerInfo = channelInfo == null ? null : channelInfo.get(viewModel.getCameraNumber());
                // Same comparison as case 0, against the retrigger interval instead of the record
                // time.
                if (!Intrinsics.areEqual(powerInfo == null ? null : powerInfo.getRetriggerIntervalTime(), seekBarItem.getLiveData().getValue())) {
                    PowerData targetPowerData = viewModel.getPower();
                    LinkedHashMap<String, PowerInfo> targetChannelInfo = targetPowerData == null ? null : targetPowerData.getChannelInfo();
                    PowerInfo targetPowerInfo = targetChannelInfo == null ? null : targetChannelInfo.get(viewModel.getCameraNumber());
                    if (targetPowerInfo != null) {
                        Object value = seekBarItem.getLiveData().getValue();
                        Intrinsics.checkNotNull(value);
                        targetPowerInfo.setRetriggerIntervalTime(((Number) value).intValue());
                        break;
                    }
                }
                break;
            }
        }
        // Called on every change, even when nothing was written.
        viewModel.getRepository().updateDirtyState();
    }
}
