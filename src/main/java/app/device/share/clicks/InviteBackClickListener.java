/*
 * Leaves the invite-account screen by navigating up in the fragment's navigation graph; nothing is
 * saved on the way.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.device.shared.ui.InviteAccountFragment;

public final class InviteBackClickListener implements View.OnClickListener {
    public final InviteAccountFragment fragment;

    public InviteBackClickListener(InviteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        InviteAccountFragment fragment = this.fragment;
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
