/*
 * Handles taps on the dialog's pause button, which plays two roles depending on the dialog's
 * playMode flag. While the dialog is in play mode, the first tap switches it to a naming view: the
 * status shows recordNameText, the buttons are relabelled cancel and confirm, the timer, play icon
 * and seek bar are hidden, the note field is shown, and then cancelPlay runs. Once play mode is
 * off, a tap passes the dialog, the recorder's file path and the trimmed note text to the
 * recorder's callback. DismissClickListener also reads the playMode flag that this listener flips,
 * to decide whether it must run cancelPlay itself.
 */
package app.recorder;

import android.view.View;
import android.widget.EditText;

import app.dialog.DialogListener;
import com.module.customrecord.databinding.RecordDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * All four references come from ShowRecordDialogTask, which builds one instance per dialog.
     */
    public final RecordDialog dialog;
    public final Function0 cancelPlay;
    public final Recorder recorder;
    public final EditText nameEditText;

    public ConfirmClickListener(RecordDialog dialog, Function0 cancelPlay, Recorder recorder, EditText editText) {
        this.dialog = dialog;
        this.cancelPlay = cancelPlay;
        this.recorder = recorder;
        this.nameEditText = editText;
    }

    @Override
    public final void onClick(View view) {
        RecordDialog dialog = this.dialog;
        Function0 cancelPlay = this.cancelPlay;
        Recorder recorder = this.recorder;
        EditText editText = this.nameEditText;
        // Each check throws if a captured reference is null, so a bad wiring fails before any view
        // is touched.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(cancelPlay, "$cancelPlay");
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$nameEt");
        // playMode is cleared here, so every later tap on this button takes the callback path
        // below.
        if (dialog.playMode) {
            dialog.playMode = false;
            RecordDialogBinding binding = dialog.binding;
            // A null binding means the dialog's views were never set up; the intrinsic throws, so
            // the following throw is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.statusText.setText(dialog.recordNameText);
            RecordDialogBinding binding2 = dialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // After this relabelling, the record button handled by DismissClickListener acts as
            // cancel.
            binding2.recordButton.setText(dialog.cancelText);
            RecordDialogBinding binding3 = dialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.pauseButton.setText(dialog.confirmText);
            RecordDialogBinding binding4 = dialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.timer.setVisibility(View.GONE);
            RecordDialogBinding binding5 = dialog.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.iconView.setVisibility(View.GONE);
            RecordDialogBinding binding6 = dialog.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.seekBar.setVisibility(View.GONE);
            RecordDialogBinding binding7 = dialog.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.noteEdit.setVisibility(View.VISIBLE);
            // ShowRecordDialogTask passes its ReleaseTask here as cancelPlay, and it runs after
            // the views are switched.
            cancelPlay.invoke();
            return;
        }
        DialogListener callback = recorder.callback;
        // Without a callback the confirm tap does nothing and the dialog stays open.
        if (callback == null) {
            return;
        }
        // The note is trimmed of leading and trailing whitespace, so "  memo " arrives as "memo"
        // and a blank field arrives as an empty string. This listener never dismisses the dialog
        // itself.
        callback.onDialogAction(dialog, recorder.filePath, StringsKt.trim(editText.getText().toString()).toString());
    }
}
