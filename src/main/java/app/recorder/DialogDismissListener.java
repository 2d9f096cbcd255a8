/*
 * Clears the recorder's dialog reference on dismissal, so the tick, stop and show tasks see no
 * dialog and a later ShowRecordDialogTask builds a new one.
 */
package app.recorder;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Recorder recorder;

    public DialogDismissListener(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        recorder.dialog = null;
    }
}
