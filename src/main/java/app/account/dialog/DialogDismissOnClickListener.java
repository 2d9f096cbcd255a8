/*
 * Wraps a click listener so that a dialog button first runs its own action and then closes the
 * dialog. The click view is passed on unchanged. Dismissal only happens after the wrapped listener
 * returns, so if that listener throws, the dialog stays open.
 */
package app.account.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the wrapped listener, then dismisses the dialog.
 */
public final class DialogDismissOnClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;

    public final CustomDialog dialog;

    public DialogDismissOnClickListener(View.OnClickListener listener, CustomDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        View.OnClickListener listener = this.listener;
        Dialog dialog = this.dialog;
        // Both captured references are checked before anything runs, so a null listener or dialog
        // fails here rather than halfway through.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        listener.onClick(v);
        dialog.dismiss();
    }
}
