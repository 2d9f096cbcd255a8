/*
 * Wraps an optional click handler so that the owning DateLogDialogHelper's dialog is dismissed
 * first and the wrapped listener then receives the same clicked view.
 */
package app.feedback.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissAndNotifyListener implements View.OnClickListener {
    public final DateLogDialogHelper owner;
    public final View.OnClickListener listener;

    public DialogDismissAndNotifyListener(DateLogDialogHelper owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        DateLogDialogHelper owner = this.owner;
        View.OnClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Dialog dialog = owner.dialog;
        // The helper's dialog must be assigned before any click: if it is still null, a Kotlin
        // uninitialized-property exception is thrown and the wrapped listener never runs.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // A null listener is allowed and means the button only closes the dialog.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
