/*
 * Handles the delete button. When the view model's checkSelection passes, it builds a
 * non-cancelable message dialog asking to delete. Confirming runs DeleteSelectedClickListener on
 * the same fragment, and cancelling runs a listener that does nothing.
 */
package app.albums.observer;

import android.content.Context;
import android.view.View;

import com.module.albums.R;
import com.module.albums.fragment.AlbumsFragment;

import app.dialog.message.MessageDialogBuilder;

public final class DeleteClickListener implements View.OnClickListener {
    public DeleteClickListener(final AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public final AlbumsFragment fragment;

    @Override
    public final void onClick(final View it) {
        AlbumsFragment fragment = this.fragment;
        if (fragment.getViewModel().checkSelection()) {
            Context context = fragment.requireContext();

            MessageDialogBuilder dialog = new MessageDialogBuilder(context, 17);
            dialog.create();

            dialog.setTitleResource(R.string.albums_fragment_delete_dialog_title);
            dialog.setMessageResource(R.string.albums_fragment_delete_dialog_content);
            // The negative slot carries the confirm label and the delete action, while the
            // positive slot below holds cancel.
            dialog.setNegativeButton(R.string.albums_fragment_delete_dialog_confirm, com.obrora.uikit.R.color.dialog_btn_color, new DeleteSelectedClickListener(fragment));
            dialog.setPositiveButton(R.string.albums_fragment_delete_dialog_cancel, com.obrora.uikit.R.color.dialog_btn_color, NoOpClickListener.INSTANCE);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
