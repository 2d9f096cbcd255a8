/*
 * Sends the user to the add-device screen through the router's path-based navigation, using the
 * fragment's context; requireContext throws if the fragment is not attached when the click
 * arrives.
 */
package app.device.share.clicks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.router.RouterUtils;
import com.module.device.shared.ui.InviteStartPageFragment;

public final class AddDeviceClickListener implements View.OnClickListener {
    public final InviteStartPageFragment fragment;

    public AddDeviceClickListener(InviteStartPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        RouterUtils.INSTANCE.navigateByPath(requireContext, "/device/add", -1, false);
    }
}
