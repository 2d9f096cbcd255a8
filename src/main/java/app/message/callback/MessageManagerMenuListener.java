/*
 * Handles the message manager's popup menu. Mark-all-read and delete-all each open a centered
 * confirmation dialog, and only the dialog's confirm button leads to the fragment-bound action.
 * The edit item enters edit mode on the fragment directly. Every tap is reported as handled.
 */
package app.message.callback;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.client.message.R;
import com.client.message.ui.MessageManagerFragment;
import app.dialog.message.MessageDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MessageManagerMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MessageManagerFragment fragment;

    public MessageManagerMenuListener(MessageManagerFragment messageManagerFragment) {
        this.fragment = messageManagerFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MessageManagerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.message_read_all) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The dialog is built with create before its message and buttons are set, and it is
            // shown only after all of them are set.
            MessageDialogBuilder dialog = new MessageDialogBuilder(context, 17);
            dialog.create();
            dialog.setMessageResource(R.string.message_all_mark_as_read);
            // The cancel text goes on the positive slot and the confirm text on the negative slot,
            // so the fragment action is attached to the negative button.
            dialog.setPositiveButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, MessageManagerIgnoreClickListener.INSTANCE);
            dialog.setNegativeButton(R.string.dialog_confirm_text, R.color.dialog_btn_color, new MessageManagerClickListener(fragment));
            dialog.show();
        } else if (itemId == R.id.message_delete_all) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MessageDialogBuilder dialog = new MessageDialogBuilder(context, 17);
            dialog.create();
            dialog.setMessageResource(R.string.message_all_will_be_deleted);
            dialog.setPositiveButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, MessageManagerEmptyClickListener.INSTANCE);
            // Confirming delete-all runs a ToggleClickListener bound to the fragment, while
            // cancelling uses a shared stateless listener.
            dialog.setNegativeButton(R.string.dialog_confirm_text, R.color.dialog_btn_color, new ToggleClickListener(fragment));
            dialog.show();
        } else if (itemId == R.id.message_edit) {
            fragment.enterEditMode();
        }
        // true is returned for any item, including ids matched by none of the branches, so the
        // menu treats every click as consumed.
        return true;
    }
}
