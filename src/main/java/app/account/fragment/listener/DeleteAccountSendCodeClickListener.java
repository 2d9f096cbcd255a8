/*
 * Positive action of the delete-account warning dialog. It forwards the tap to the fragment's
 * sendUnsubscribeEmail, which is the only step here that starts the email.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.DeleteAccountFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountSendCodeClickListener implements View.OnClickListener {

    public final DeleteAccountFragment fragment;

    public DeleteAccountSendCodeClickListener(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DeleteAccountFragment deleteAccountFragment = fragment;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
        deleteAccountFragment.sendUnsubscribeEmail();
    }
}
