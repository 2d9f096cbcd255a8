/*
 * Finishes the invite flow in one of two ways, chosen by the view model's shareFrom value. Coming
 * from "/ipc/preview", it posts to the "close_share_device" bus; any other value, null included,
 * marks the view model as loading and replaces the back stack up to currentFragment with the share
 * users screen.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.livebus.BusFactory;

import com.module.device.R;
import com.module.device.shared.ui.InviteAccountFragment;

import kotlin.Unit;

import java.util.Objects;

public final class InviteOrShareClickListener implements View.OnClickListener {
    public final InviteAccountFragment fragment;

    public InviteOrShareClickListener(InviteAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        InviteAccountFragment fragment = this.fragment;
        if (Objects.equals(fragment.getViewModel().shareFrom, "/ipc/preview")) {
            BusFactory.getBus("close_share_device", Object.class).postValue(Unit.INSTANCE);
        } else {
            fragment.getViewModel().isLoading = true;
            int destinationId = fragment.getViewModel().currentFragment;
            // Passing true pops the destination currentFragment as well, so going back from the
            // users screen does not return into the invite flow.
            FragmentKt.findNavController(fragment).popBackStack(destinationId, true);
            FragmentKt.findNavController(fragment).navigate(R.id.share_users_fragment);
        }
    }
}
