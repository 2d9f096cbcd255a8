/*
 * Button click listener that closes the builder's dialog and then passes the same click on to an
 * optional listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissButtonListener implements View.OnClickListener {
    public final ButtonDialogBuilder holder;
    public final View.OnClickListener listener;

    public DialogDismissButtonListener(ButtonDialogBuilder holder, View.OnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ButtonDialogBuilder builder = this.holder;
        View.OnClickListener clickListener = this.listener;
        Dialog dialog = builder.dialog;

        // The dialog is dismissed before forwarding, so the listener sees it already closing; a
        // null listener leaves dismissal as the only effect.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
