/*
 * Click handler that passes a retry tap on the reset screen to the fragment's handleBack, so retry
 * does the same as the fragment's back handling.
 */
package app.adddevice.click;

import com.selmelin.adddevice.pre.ResetDeviceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetDeviceRetryClickListener implements android.view.View.OnClickListener {

    public final ResetDeviceFragment fragment;

    public ResetDeviceRetryClickListener(ResetDeviceFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        ResetDeviceFragment resetDeviceFragment = fragment;
        Intrinsics.checkNotNullParameter(resetDeviceFragment, "this$0");
        resetDeviceFragment.handleBack();
    }
}
