/*
 * Retry handler that hides the placeholder stub and starts a fresh load through the fragment.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;
import com.module.fenvatec.databinding.FragmentMobileNotificationBinding;

public final class RetryClickListener implements View.OnClickListener {

    public final MobileNotificationFragment fragment;

    public RetryClickListener(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentMobileNotificationBinding binding = fragment.binding;
        // Hidden first, so the failure view does not stay on screen while the new load runs.
        binding.emptyStub.setVisibility(View.GONE);
        fragment.loadData();
    }

}
