/*
 * Next-button handler for the change-AP-mode screen that picks the next step from the view model's
 * device model. With no model known it goes to device search; otherwise it goes straight to Wi-Fi
 * configuration.
 */
package app.adddevice.click;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ChangeApModeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeApModeNextClickListener implements android.view.View.OnClickListener {
    public final ChangeApModeFragment fragment;

    public ChangeApModeNextClickListener(ChangeApModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChangeApModeFragment changeApModeFragment = fragment;
        Intrinsics.checkNotNullParameter(changeApModeFragment, "this$0");
        // Only null counts as unknown here; an empty model string still takes the Wi-Fi
        // configuration branch.
        if (changeApModeFragment.getViewModel().getDeviceModel() == null) {
            changeApModeFragment.navigate(R.id.action_ChangeApMode_to_SearchDevice, null);
        } else {
            changeApModeFragment.navigate(R.id.action_ChangeApMode_to_WifiConfiguration, null);
        }
    }
}
