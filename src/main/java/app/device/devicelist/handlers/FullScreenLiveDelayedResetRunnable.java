/*
 * Runnable that, when run, hides the full-screen activity's controls and sets the sound flag in
 * its view model to false.
 */
package app.device.devicelist.handlers;

import com.module.device.devicelist.FullScreenLiveActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class FullScreenLiveDelayedResetRunnable implements Runnable {

    public final FullScreenLiveActivity activity;

    public FullScreenLiveDelayedResetRunnable(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FullScreenLiveActivity fullScreenActivity = activity;
        // A null activity throws here, before any UI call is made.
        checkNotNullParameter(fullScreenActivity, "this$0");
        fullScreenActivity.hideControls();
        fullScreenActivity.getViewModel().setSoundEnabled(false);
    }
}
