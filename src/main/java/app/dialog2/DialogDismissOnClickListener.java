/*
 * Click listener that dismisses the builder's dialog and then relays the same view click to an
 * optional listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissOnClickListener implements View.OnClickListener {
    public final ButtonDialogBuilder holder;
    public final View.OnClickListener listener;

    public DialogDismissOnClickListener(ButtonDialogBuilder holder, View.OnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ButtonDialogBuilder builder = this.holder;
        View.OnClickListener clickListener = this.listener;
        Dialog dialog = builder.dialog;

        // Closing happens before the relay, so the listener runs while the dialog is already
        // dismissing; a null listener means only the dialog closes.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }

    }
}
