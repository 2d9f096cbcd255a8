/*
 * Marks the recorder as ended and stops audio capture; ShowRecordDialogTask reads ended to report
 * onDismiss to the callback.
 */
package app.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class EnablePlayTask implements Runnable {
    public final Recorder recorder;

    public EnablePlayTask(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        recorder.ended = true;
        recorder.getMAudioCapture().stop();
    }
}
