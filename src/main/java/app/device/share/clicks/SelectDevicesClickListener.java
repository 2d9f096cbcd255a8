/*
 * Opens the device selection screen from the user information screen through the fragment's
 * navigation controller; nothing is stored in a view model first.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.module.device.R;
import com.module.device.shared.ui.UserInformationFragment;

public final class SelectDevicesClickListener implements View.OnClickListener {
    public final UserInformationFragment fragment;

    public SelectDevicesClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        UserInformationFragment fragment = this.fragment;
        NavController findNavController = FragmentKt.findNavController(fragment);
        int destinationId = R.id.select_devices_fragment;
        findNavController.navigate(destinationId);
    }
}
