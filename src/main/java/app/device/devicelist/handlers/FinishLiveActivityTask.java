package app.device.devicelist.handlers;

import android.app.Activity;

import com.module.device.devicelist.FullScreenLiveActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Closes the fullscreen live video activity when triggered by a runnable.
public final class FinishLiveActivityTask implements Runnable {

    public final FullScreenLiveActivity activity;

    public FinishLiveActivityTask(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;


        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Result code -1 is Activity.RESULT_OK, so the launching screen receives a success result
        // before this activity closes.
        activity.setResult(-1);
        activity.finish();
    }
}
