/*
 * Asks for confirmation before account deletion begins. A tap shows a centered warning dialog with
 * cancel and send-code buttons. Cancel uses the shared DeleteAccountNoOpClickListener, and
 * send-code triggers sendUnsubscribeEmail. The email therefore needs a second, explicit tap.
 */
package app.account.fragment.listener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.dialog.message.MessageDialogBuilder;
import com.module.usermanager.R;
import com.module.usermanager.register.ui.DeleteAccountFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountWarningClickListener implements View.OnClickListener {

    public final DeleteAccountFragment fragment;

    public DeleteAccountWarningClickListener(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DeleteAccountFragment deleteAccountFragment = fragment;
        Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment has been detached.
        Context requireContext = deleteAccountFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MessageDialogBuilder builder = new MessageDialogBuilder(requireContext, Gravity.CENTER);
        builder.create();
        builder.setTitleResource(R.string.account_setting_dialog_warning);
        builder.setMessageResource(R.string.account_setting_dialog_msg);
        builder.setNegativeButton(R.string.dialog_cancel_text, R.color.dialog_btn_color, DeleteAccountNoOpClickListener.instance);
        builder.setPositiveButton(R.string.account_setting_dialog_send_code, R.color.dialog_btn_color, new DeleteAccountSendCodeClickListener(deleteAccountFragment));
        // With cancelling disabled, back and outside touches do not close the dialog, so the user
        // must pick one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }
}
