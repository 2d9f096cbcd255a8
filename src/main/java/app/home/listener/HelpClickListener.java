/*
 * Click handler that opens the help route through RouterUtils, using the HomeFragment's current
 * context.
 */
package app.home.listener;

import android.content.Context;
import android.view.View;

import app.router.RouterUtils;
import com.module.home.HomeFragment;

public final class HelpClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HelpClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        // Without an attached fragment there is no context to navigate from, so the click is
        // dropped.
        if (context != null) {
            RouterUtils.INSTANCE.navigateByPath(context, "/home/help", -1, false);
        }
    }
}
