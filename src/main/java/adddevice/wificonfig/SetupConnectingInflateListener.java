/*
 * Builds the connecting-view binding when the setup fragment's ViewStub inflates and stores it in
 * the fragment's connectingBinding field, which SetupResultConsumer later reads to pause the
 * progress animation. Both child views are required. If either is missing, it throws a
 * NullPointerException naming the missing view id.
 */
package adddevice.wificonfig;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutSetupConnectingBinding;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.obrora.uikit.progress.CircleProgress;

public final class SetupConnectingInflateListener implements ViewStub.OnInflateListener {
    public final WifiConfigurationSetupFragment fragment;

    public SetupConnectingInflateListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        // viewId tracks the id being looked up, so the exception names the view that failed. For
        // example, if progress_bind is found but tv_waiting is not, viewId is tv_waiting when the
        // message is built.
        int viewId = R.id.progress_bind;
        CircleProgress circleProgress = (CircleProgress) view.findViewById(viewId);
        if (circleProgress != null) {
            viewId = R.id.tv_waiting;
            TextView textView = (TextView) view.findViewById(viewId);
            if (textView != null) {
                // The inflated root is cast to RelativeLayout, so a different root type throws
                // ClassCastException.
                LayoutSetupConnectingBinding connectingBinding = new LayoutSetupConnectingBinding((RelativeLayout) view, circleProgress,
                        textView);
                wifiConfigurationSetupFragment.connectingBinding = connectingBinding;
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
