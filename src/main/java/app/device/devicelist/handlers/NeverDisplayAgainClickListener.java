/*
 * Click listener for a never-display-again prompt. It saves the checkbox state held in a shared
 * BooleanRef under "never_display_again", then toggles the view model's not-disturb state.
 */
package app.device.devicelist.handlers;

import android.view.View;

import com.module.device.devicelist.DeviceListViewModel;

import app.config.ConfigStore;
import app.config.UserConfiguration;

import kotlin.jvm.internal.Ref.BooleanRef;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 再也不显示提示的点击事件
 */
public final class NeverDisplayAgainClickListener implements View.OnClickListener {

    public final UserConfiguration config;
    /**
     * This is a shared mutable holder, so the click sees the checkbox's latest value rather than
     * one copied at construction.
     */
    public final BooleanRef isChecked;
    public final DeviceListViewModel viewModel;

    public NeverDisplayAgainClickListener(UserConfiguration config, BooleanRef isChecked, DeviceListViewModel viewModel) {
        this.config = config;
        this.isChecked = isChecked;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ConfigStore config = this.config;
        BooleanRef isChecked = this.isChecked;
        DeviceListViewModel viewModel = this.viewModel;
        checkNotNullParameter(config, "$config");
        checkNotNullParameter(isChecked, "$isChecked");
        checkNotNullParameter(viewModel, "this$0");
        boolean savedState = config.getBoolean("never_display_again", false);
        boolean newState = isChecked.element;
        // The setting is written only on change; for example, a saved false with checked true
        // stores true, while equal values skip the write.
        if (savedState != newState) {
            config.setBoolean("never_display_again", newState);
        }
        // Toggled on every click, whether or not the setting changed.
        viewModel.toggleNotDisturb();
    }
}
