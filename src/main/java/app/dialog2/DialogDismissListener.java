/*
 * Click listener that dismisses the builder's dialog and afterwards forwards the click to an
 * optional listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final ButtonDialogBuilder holder;
    public final View.OnClickListener listener;

    public DialogDismissListener(ButtonDialogBuilder holder, View.OnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ButtonDialogBuilder builder = this.holder;
        View.OnClickListener clickListener = this.listener;
        Dialog dialog = builder.dialog;
        // Order matters: dismissal precedes the forwarded click, and with no listener the click
        // just closes the dialog.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }

    }
}
