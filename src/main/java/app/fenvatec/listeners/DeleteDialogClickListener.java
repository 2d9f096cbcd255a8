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
        // requireActivity throws if the fragment is detached; the dialog is built on the host
        // activity.
        FragmentActivity activity = fragment.requireActivity();
        MessageDialogBuilder dialog = new MessageDialogBuilder(activity, 17);
        dialog.create();
        dialog.setTitle(R.string.remote_setting_notice);
        dialog.setMessage(R.string.remote_setting_delete_tip);
        // Default-argument variants: mask 2 leaves the second argument at its default
        MessageDialogBuilder.setPositiveButtonDefault(dialog, R.string.remote_setting_delete, 0, new DeleteConfirmClickListener(fragment), 2);
        // Cancel gets a null listener, so pressing it starts no request.
        MessageDialogBuilder.setNegativeButtonDefault(dialog, R.string.remote_setting_cancel, 0, null, 2);
        dialog.show();
    }
}
