/*
 * Retry handler: each tap calls sendUnsubscribeEmail on the delete-account fragment again. This is
 * the same action as the dialog's send-code button.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.DeleteAccountFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountRetryClickListener implements View.OnClickListener {

    public final DeleteAccountFragment fragment;

    public DeleteAccountRetryClickListener(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeleteAccountFragment deleteAccountFragment = fragment;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
        deleteAccountFragment.sendUnsubscribeEmail();
    }
}
