/*
 * Builds and shows a confirmation dialog before a device is deleted. Only the positive button
 * starts the delete, through DeleteConfirmClickListener. The negative button gets a null listener.
 */
package app.fenvatec.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.module.fenvatec.R;
import com.module.fenvatec.fragment.FenvaTecFragment;

import app.dialog.message.MessageDialogBuilder;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final FenvaTecFragment fragment;

    public DeleteDialogClickListener(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireActivity throws if the fragment is not attached, so the dialog can only be built
        // while the fragment has a host activity.
        FragmentActivity activity = fragment.requireActivity();
        MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
        dialog.create();
        dialog.setTitleResource(R.string.remote_setting_notice);
        dialog.setMessageResource(R.string.remote_setting_delete_tip);
        // Default-argument variants: mask 2 leaves the second argument at its default
        dialog.setPositiveButton(R.string.remote_setting_delete, com.obrora.uikit.R.color.dialog_btn_color, new DeleteConfirmClickListener(fragment));
        dialog.setNegativeButton(R.string.remote_setting_cancel, com.obrora.uikit.R.color.dialog_btn_color, null);
        dialog.show();
    }
}
