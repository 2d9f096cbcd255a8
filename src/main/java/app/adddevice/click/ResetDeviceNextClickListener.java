/*
 * Reset-button handler on the reset-camera screen. Like the change-AP-mode next button, it goes to
 * device search when the view model has no device model and to Wi-Fi configuration when it has
 * one.
 */
package app.adddevice.click;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ResetDeviceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetDeviceNextClickListener implements android.view.View.OnClickListener {

    public final ResetDeviceFragment fragment;

    public ResetDeviceNextClickListener(ResetDeviceFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        ResetDeviceFragment resetDeviceFragment = fragment;
        Intrinsics.checkNotNullParameter(resetDeviceFragment, "this$0");
        // Only null means unknown; an empty string still goes to Wi-Fi configuration.
        if (resetDeviceFragment.getViewModel().getDeviceModel() == null) {
            resetDeviceFragment.navigate(R.id.action_ResetCamera_to_SearchDevice, null);
        } else {
            resetDeviceFragment.navigate(R.id.action_ResetCamera_to_WifiConfiguration, null);
        }

    }
}
