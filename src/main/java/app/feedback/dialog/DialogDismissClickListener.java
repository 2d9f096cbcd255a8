/*
 * Closes the dialog owned by a DateLogDialogHelper and then passes the click on to an optional
 * wrapped listener with the original view.
 */
package app.feedback.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final DateLogDialogHelper owner;
    public final View.OnClickListener listener;

    public DialogDismissClickListener(DateLogDialogHelper owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        DateLogDialogHelper owner = this.owner;
        View.OnClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Dialog dialog = owner.dialog;
        // Dismissal comes before the wrapped listener, so that listener runs with the dialog
        // already closing; an unassigned dialog throws before either step.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Without a wrapped listener the click just dismisses.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
