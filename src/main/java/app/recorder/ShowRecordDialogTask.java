/*
 * Builds and shows the record dialog for a finished capture. The task stops early if the recorder
 * is released or its dialog is already showing, and it reports onDismiss to the callback first
 * when the recorder has ended. It makes sure a single EmptyFragment holds the recorder as its
 * pause action. It then creates the dialog in play mode and sets the timer to show the total
 * length. It wires the confirm, dismiss and play listeners, sharing one ReleaseTask as the cancel
 * action, and sizes the seek bar in seconds. Its dismiss listener clears recorder.dialog, so the
 * next run can build a new dialog.
 */
package app.recorder;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.format.DateUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.dialog.DialogListener;
import app.timer.RepeatingTimer;
import com.module.customrecord.EmptyFragment;
import com.module.customrecord.databinding.RecordDialogBinding;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRecordDialogTask implements Runnable {
    public final Recorder recorder;

    public ShowRecordDialogTask(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        if (recorder.released) {
            Log.d("RecorderBuilder", "onCaptureEnd cleaned 1");
            return;
        }
        // ended is set by EnablePlayTask; after onDismiss the method still goes on to build the
        // dialog.
        if (recorder.ended) {
            DialogListener callback = recorder.callback;
            if (callback != null) {
                callback.onDismiss();
            }
        }
        Dialog dialog = recorder.dialog;
        // Only a dialog that is still showing stops this run; a dismissed one left in the field is
        // replaced.
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                return;
            }
        }

        EmptyFragment emptyFragment;
        // Looking the fragment up by tag first keeps one EmptyFragment per fragment manager.
        // commitNowAllowingStateLoss adds it at once, even after the state has been saved.
        Fragment fragment = recorder.getFragmentManager().findFragmentByTag("EmptyFragment");
        if (fragment != null) {
            emptyFragment = (EmptyFragment) fragment;
        } else {
            emptyFragment = new EmptyFragment();
            recorder.getFragmentManager().beginTransaction().add(emptyFragment, "EmptyFragment").commitNowAllowingStateLoss();
        }
        Intrinsics.checkNotNullParameter(recorder, "recorderBuilder");
        emptyFragment.setPauseAction(recorder);

        // The dialog always opens in play mode, so the first confirm tap switches it to the naming
        // view.
        boolean playMode = true;
        Log.d("RecorderBuilder", "showRecorderDialog playMode: " + playMode);
        final RecordDialog dialog2 = new RecordDialog(recorder.activity, playMode);
        recorder.dialog = dialog2;
        dialog2.show();
        // Cleared so that the first icon tap on the new dialog starts playback rather than
        // stopping it.
        recorder.playing = false;
        long duration = recorder.getMAudioCapture().getRecordTimeMillis();
        // A zero length leaves the timer's format and base untouched.
        if (duration != 0L) {
            // formatElapsedTime takes seconds, so 75,000 ms becomes 75 s and "01:15", and the
            // format becomes "%s/01:15".
            String formatElapsedTime = DateUtils.formatElapsedTime(duration / 1000);
            RecordDialogBinding binding = dialog2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timer.setFormat("%s/" + formatElapsedTime);
            RecordDialogBinding binding2 = dialog2.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.timer.setBase(SystemClock.elapsedRealtime());
        }
        // The same ReleaseTask instance serves as cancelPlay for both the confirm and the dismiss
        // listener.
        ReleaseTask releaseTask = new ReleaseTask(recorder, dialog2);
        RecordDialogBinding binding3 = dialog2.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText noteEdit = binding3.noteEdit;
        Intrinsics.checkNotNullExpressionValue(noteEdit, "binding.noteEdit");
        RecordDialogBinding binding4 = dialog2.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView iconView = binding4.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "binding.iconView");
        SeekBar seekBar = dialog2.getSeekBar();
        RecordDialogBinding binding5 = dialog2.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button pauseButton = binding5.pauseButton;
        Intrinsics.checkNotNullExpressionValue(pauseButton, "binding.pauseButton");
        RecordDialogBinding binding6 = dialog2.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button recordButton = binding6.recordButton;
        Intrinsics.checkNotNullExpressionValue(recordButton, "binding.recordButton");
        // Input filters are optional; when the recorder has none, the note field keeps its
        // defaults.
        InputFilter[] inputFilterArr = recorder.filters;
        if (inputFilterArr != null) {
            noteEdit.setFilters(inputFilterArr);
        }
        // The back key and outside touches cannot close the dialog, so in the UI only its buttons
        // close it.
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);
        pauseButton.setClickable(true);
        pauseButton.setOnClickListener(new ConfirmClickListener(dialog2, releaseTask, recorder, noteEdit));
        recordButton.setClickable(true);
        recordButton.setOnClickListener(new DismissClickListener(dialog2, releaseTask));
        // The tick timer is created once and reused across later dialogs.
        if (recorder.recordCleaner == null) {
            recorder.recordCleaner = new RepeatingTimer();
        }
        iconView.setClickable(true);
        iconView.setOnClickListener(new PlayClickListener(recorder, iconView, dialog2, seekBar));
        // The maximum is whole seconds, with the remainder truncated: 75,400 ms gives 75, which
        // matches one SeekBarTickTask step per second.
        seekBar.setMax((int) (recorder.getMAudioCapture().getRecordTimeMillis() / 1000));
        seekBar.setOnSeekBarChangeListener(new ResponseBodyTypeRef());
        // This reads back dialog2, which was stored on the recorder above.
        Dialog dialog3 = recorder.dialog;
        if (dialog3 != null) {
            dialog3.setOnDismissListener(new DialogDismissListener(recorder));
        }
    }
}
