/*
 * Observes one settings item's LiveData for the time settings fragment and logs each change with
 * the item id. For item 2, the switch value is copied into the repository's dstEnable when the two
 * differ. Every change ends by asking the repository to refresh its unsaved-changes state.
 */
package fenvatec.timesettings;

import androidx.lifecycle.Observer;

import com.module.core.bean.param.TimeSettingsData;
import com.module.fenvatec.general.timesettings.TimeSettingsFragment;
import com.module.fenvatec.general.timesettings.TimeSettingsViewModel;
import com.tencent.mars.xlog.Log;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSettingsItemObserver implements Observer {

    public final TimeSettingsFragment fragment;

    public final BaseItem item;

    public TimeSettingsItemObserver(TimeSettingsFragment timeSettingsFragment, BaseItem baseItem) {
        this.fragment = timeSettingsFragment;
        this.item = baseItem;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        BaseItem baseItem = this.item;
        TimeSettingsViewModel viewModel = timeSettingsFragment.getViewModel();
        String tag = viewModel.TAG;
        StringBuilder builder = CommonUtils.newBuilderWithString("item.id: ");
        builder.append(baseItem.getId());
        String text = builder.toString();
        Log.d(tag, text);
        // Item 2 is the daylight saving switch
        if (baseItem.getId() == 2) {
            // Item 2 must be a SwitchItem, or this cast throws ClassCastException.
            BaseItem switchItem = (SwitchItem) baseItem;
            TimeSettingsData timeSettingsData = viewModel.getRepository().timeSettings;
            Boolean dstEnable = timeSettingsData == null ? null : timeSettingsData.getDstEnable();
            Object switchValue = switchItem.getLiveData().getValue();
            // areEqual is null-safe. A stored TRUE against a switch value of FALSE differs, so the
            // new value is written. With no settings loaded, the null check below skips the write.
            if (!Intrinsics.areEqual(dstEnable, switchValue)) {
                TimeSettingsData targetSettings = viewModel.getRepository().timeSettings;
                if (targetSettings != null) {
                    // A null switch value counts as false here, since only Boolean.TRUE matches.
                    targetSettings.setDstEnable(Intrinsics.areEqual(switchItem.getLiveData().getValue(), Boolean.TRUE));
                }
            }
        }
        viewModel.getRepository().refreshHasChanges();
    }
}
