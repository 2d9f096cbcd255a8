/*
 * Back-arrow handler that pops the nickname fragment's current destination through its
 * NavController.
 */
package app.account.fragment.listener;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.usermanager.register.ui.NicknameFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NicknameNavigateUpClickListener implements View.OnClickListener {

    public final NicknameFragment fragment;

    public NicknameNavigateUpClickListener(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NicknameFragment nicknameFragment = fragment;
        Intrinsics.checkNotNullParameter(nicknameFragment, "this$0");
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // NavHostFragment.
        FragmentKt.findNavController(nicknameFragment).navigateUp();
    }
}
