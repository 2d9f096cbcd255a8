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
        int i = MessageManagerFragment.DEFAULT_TAB_INDEX;
        Intrinsics.e(fragment, "this$0");
        // Returns true for every item, so even an unmatched id counts as handled.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.message_read_all) {
            Context context = fragment.requireContext();
            Intrinsics.d(context, "requireContext()");
            MessageDialogBuilder dialog = new MessageDialogBuilder(context, 17);
            dialog.create();
            dialog.setMessageResource(R.string.message_all_mark_as_read);
            // The cancel text sits on the positive button with MessageManagerIgnoreClickListener;
            // the confirm text sits on the negative button, so confirming runs
            // MessageManagerClickListener.
            MessageDialogBuilder.setPositiveButton$default(dialog, R.string.dialog_cancel_text, 0, MessageManagerIgnoreClickListener.INSTANCE, 2);
            MessageDialogBuilder.setNegativeButton$default(dialog, R.string.dialog_confirm_text, 0, new MessageManagerClickListener(fragment), 2);
            dialog.show();
        } else if (itemId == R.id.message_delete_all) {
            Context context = fragment.requireContext();
            Intrinsics.d(context, "requireContext()");
            MessageDialogBuilder dialog = new MessageDialogBuilder(context, 17);
            dialog.create();
            dialog.setMessageResource(R.string.message_all_will_be_deleted);
            // Same layout as above: confirm sits on the negative button and runs
            // ToggleClickListener, while cancel runs MessageManagerEmptyClickListener.
            MessageDialogBuilder.setPositiveButton$default(dialog, R.string.dialog_cancel_text, 0, MessageManagerEmptyClickListener.INSTANCE, 2);
            MessageDialogBuilder.setNegativeButton$default(dialog, R.string.dialog_confirm_text, 0, new ToggleClickListener(fragment), 2);
            dialog.show();
        } else if (itemId == R.id.message_edit) {
            // Edit needs no dialog and acts at once.
            fragment.enterEditMode();
        }
        return true;
    }
}
