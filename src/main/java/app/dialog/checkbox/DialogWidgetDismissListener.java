/*
 * Click listener for a checkbox dialog button that dismisses the holder's dialog and then hands
 * the same click to an optional listener.
 */
package app.dialog.checkbox;

import android.app.Dialog;
import android.view.View;

public final class DialogWidgetDismissListener implements View.OnClickListener {
    public final CheckBoxDialog holder;
    public final View.OnClickListener listener;

    public DialogWidgetDismissListener(CheckBoxDialog holder, View.OnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        CheckBoxDialog checkBoxDialog = this.holder;
        View.OnClickListener clickListener = this.listener;
        Dialog dialog = checkBoxDialog.dialog;

        // Dismissal comes first, so the forwarded listener runs with the dialog already closing;
        // with a null listener the click only closes it.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
