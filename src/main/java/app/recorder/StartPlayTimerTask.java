/*
 * Starts the visible playback clock. It reports onToggle(true) to the callback and restarts the
 * dialog's timer from now. It then schedules SeekBarTickTask on recordCleaner every second with a
 * new counter. StopPlayTask undoes each of these steps.
 */
package app.recorder;

import android.os.SystemClock;
import android.view.View;

import app.dialog.DialogListener;
import app.timer.RepeatingTimer;
import com.module.customrecord.databinding.RecordDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StartPlayTimerTask implements Runnable {
    public final Recorder recorder;

    public StartPlayTimerTask(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        DialogListener callback = recorder.callback;
        if (callback != null) {
            callback.onToggle(true);
        }
        RecordDialog dialog = recorder.dialog;
        if (dialog != null) {
            RecordDialogBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timer.setVisibility(View.VISIBLE);
            RecordDialogBinding binding2 = dialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The base is reset to the current time, so the shown time restarts at zero for each
            // playback.
            binding2.timer.setBase(SystemClock.elapsedRealtime());
            RecordDialogBinding binding3 = dialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.timer.start();
        }

        // A fresh counter per run makes progress restart at 0; the first tick, after 1000 ms, sets
        // it to 1.
        Ref.IntRef counter = new Ref.IntRef();
        RepeatingTimer recordCleaner = recorder.recordCleaner;
        // recordCleaner stays null until ShowRecordDialogTask has run, and in that case no ticks
        // are scheduled.
        if (recordCleaner != null) {
            recordCleaner.start(1000L, 1000L, new SeekBarTickTask(counter, recorder));
        }
    }
}
