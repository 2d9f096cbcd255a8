/*
 * Handles the record button: it dismisses the dialog and runs cancelPlay only while the dialog is
 * still in play mode.
 */
package app.recorder;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final RecordDialog dialog;
    public final Function0 cancelPlay;

    public DismissClickListener(RecordDialog recordDialog, Function0 function0) {
        this.dialog = recordDialog;
        this.cancelPlay = function0;
    }

    @Override
    public final void onClick(View view) {
        RecordDialog dialog = this.dialog;
        Function0 cancelPlay = this.cancelPlay;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(cancelPlay, "$cancelPlay");
        // After ConfirmClickListener has left play mode, it has already run cancelPlay, so this
        // tap only dismisses and does not run it a second time.
        dialog.dismiss();
        if (dialog.playMode) {
            cancelPlay.invoke();
        }
    }
}
