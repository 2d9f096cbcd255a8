/*
 * Shows a confirmation dialog before removing the checked users. The confirm-labelled button hands
 * off to CancelSharingConfirmClickListener, and the cancel-labelled button does nothing.
 */
package app.device.share.clicks;

import android.view.View;

import com.module.device.R;
import com.module.device.shared.ui.ShareUsersFragment;
import app.dialog.message.MessageDialogBuilder;
import app.core.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final ShareUsersFragment fragment;

    public DeleteSelectedClickListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareUsersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Built from the fragment's context, so the fragment must be attached when tapped or
        // requireContext throws. The value 17 is passed through unchanged.
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(fragment.requireContext(), 17);
        messageDialogBuilder.create();
        String string = ActivityUtils.getString(R.string.share_devices_delete_selected_account);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share…_delete_selected_account)");
        messageDialogBuilder.setMessage(string);
        // Mask 2: the button colour keeps its default value.
        messageDialogBuilder.setPositiveButton(R.string.share_devices_dialog_cancel_text, R.color.dialog_btn_color, NoOpClickListener2.INSTANCE);
        // The confirm label sits in the negative slot. The same fragment is passed on, so the
        // request reads the adapter and view model as they are when the user confirms.
        messageDialogBuilder.setNegativeButton(R.string.share_devices_dialog_confirm_text, R.color.dialog_btn_color, new CancelSharingConfirmClickListener(fragment));
        // Back presses and outside taps cannot dismiss the dialog, so one of the two buttons has
        // to be chosen.
        messageDialogBuilder.setCancelable(false);
        messageDialogBuilder.show();
    }
}
