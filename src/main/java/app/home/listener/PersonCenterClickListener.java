/*
 * Click handler that opens the person-center route through RouterUtils, using the HomeFragment's
 * current context.
 */
package app.home.listener;

import android.content.Context;
import android.view.View;

import app.router.RouterUtils;
import com.module.home.HomeFragment;

public final class PersonCenterClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public PersonCenterClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        // A fragment that is not attached returns no context, so the click is ignored instead of
        // navigating.
        if (context != null) {
            RouterUtils.INSTANCE.navigateByPath(context, "/home/personcenter", -1, false);
        }
    }
}
