/*
 * Click handler that opens the add-device route through RouterUtils, using the HomeFragment's
 * current context.
 */
package app.home.listener;

import android.content.Context;
import android.view.View;

import app.router.RouterUtils;
import com.module.home.HomeFragment;

public final class AddDeviceClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public AddDeviceClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so clicks arriving then do nothing.
        if (context != null) {
            RouterUtils.INSTANCE.navigateByPath(context, "/device/add", -1, false);
        }
    }
}
