/*
 * Ends playback: it clears playing and stops the player, and it resets the timer, the seek bar and
 * the play icon only when the dialog is showing. It then stops the tick timer and reports
 * onToggle(false), mirroring StartPlayTimerTask.
 */
package app.recorder;

import android.app.Dialog;
import android.widget.ImageView;

import app.dialog.DialogListener;
import app.timer.RepeatingTimer;
import com.module.customrecord.R;
import com.module.customrecord.databinding.RecordDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StopPlayTask implements Runnable {
    public final Recorder recorder;

    public StopPlayTask(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        recorder.playing = false;
        recorder.getMAudioPlay().stop();
        Dialog dialog = recorder.dialog;
        // With no showing dialog the views are skipped, but the tick timer and callback below are
        // still handled.
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                RecordDialog recordDialog = recorder.dialog;
                Intrinsics.checkNotNull(recordDialog);
                recordDialog.resetTimer();
                RecordDialog recordDialog2 = recorder.dialog;
                Intrinsics.checkNotNull(recordDialog2);
                recordDialog2.getSeekBar().setProgress(0);

                RecordDialog recordDialog3 = recorder.dialog;
                Intrinsics.checkNotNull(recordDialog3);
                RecordDialogBinding binding = recordDialog3.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iconView = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(iconView, "binding.iconView");
                // Restoring the play icon keeps it matching playing=false, so PlayClickListener's
                // next tap starts playback.
                iconView.setImageResource(R.drawable.ic_play_record);
            }
        }
        RepeatingTimer recordCleaner = recorder.recordCleaner;
        if (recordCleaner != null) {
            // Stopping the timer ends the SeekBarTickTask runs, so the progress just zeroed above
            // stays at 0.
            recordCleaner.stop();
        }
        DialogListener callback = recorder.callback;
        if (callback != null) {
            callback.onToggle(false);
        }
    }
}
