/*
 * Deferred task that starts orientation listening for the preview activity. It uses the detector
 * returned by getLoadingDialog2 and an OrientationLambda bound to the activity.
 */
package app.ipc.preview;

import android.content.Context;

import com.client.ipc.IpcPreviewActivity;

import app.util2.OrientationDetector;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceInitRunnable implements Runnable {
    public final IpcPreviewActivity activity;

    public ServiceInitRunnable(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        OrientationDetector orientationDetector = activity.getLoadingDialog2();
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The application context is passed, not the activity; the activity reaches the callback
        // only through OrientationLambda.
        orientationDetector.startListening(applicationContext, new OrientationLambda(activity));
    }
}
