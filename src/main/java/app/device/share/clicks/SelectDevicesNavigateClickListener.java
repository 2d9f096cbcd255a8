/*
 * Opens the device-selection screen from the share-users screen by navigating to the
 * select_devices_fragment destination. The fragment must be hosted in a NavHost, or
 * findNavController throws.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.device.R;
import com.module.device.shared.ui.ShareUsersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDevicesNavigateClickListener implements View.OnClickListener {
    public final ShareUsersFragment fragment;

    public SelectDevicesNavigateClickListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareUsersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentKt.findNavController(fragment).navigate(R.id.select_devices_fragment);
    }
}
