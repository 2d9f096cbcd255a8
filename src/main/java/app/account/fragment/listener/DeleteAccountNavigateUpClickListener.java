/*
 * Back-arrow handler that pops the delete-account fragment's current destination through its
 * NavController.
 */
package app.account.fragment.listener;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.usermanager.register.ui.DeleteAccountFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountNavigateUpClickListener implements View.OnClickListener {

    public final DeleteAccountFragment fragment;

    public DeleteAccountNavigateUpClickListener(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DeleteAccountFragment deleteAccountFragment = fragment;
        Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // NavHostFragment.
        FragmentKt.findNavController(deleteAccountFragment).navigateUp();
    }
}
