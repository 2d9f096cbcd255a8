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
        // No dialog appears when nothing is selected.
        if (fragment.getViewModel().hasSelectedItems()) {
            Context context = fragment.requireContext();

            MessageDialogBuilder dialog = new MessageDialogBuilder(context, 17);
            dialog.create();

            dialog.setTitleResource(R.string.albums_fragment_delete_dialog_title);
            dialog.setMessageResource(R.string.albums_fragment_delete_dialog_content);
            // The labels are crossed: the negative button shows the confirm text and runs the
            // deletion, while the positive button shows cancel and does nothing.
            MessageDialogBuilder.setNegativeButton(dialog, R.string.albums_fragment_delete_dialog_confirm, 0, new DeleteSelectedClickListener(fragment), 2);
            MessageDialogBuilder.setPositiveButton(dialog, R.string.albums_fragment_delete_dialog_cancel, 0, NoOpClickListener.INSTANCE, 2);
            // Back presses and outside touches cannot dismiss the dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
