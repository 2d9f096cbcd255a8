/*
 * Hook that runs when the loading-failed stub is inflated; it binds the new layout, hands the
 * binding to the fragment and wires its retry button.
 */
package app.fenvatec.mobilenotification.handlers;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;

public final class LoadFailedInflateListener implements ViewStub.OnInflateListener {

    public final MobileNotificationFragment fragment;

    public LoadFailedInflateListener(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(view);
        fragment.setLoadingFailedBinding(binding);
        // The button can only be wired here, because the retry view exists only after inflation.
        binding.btnRetry.setOnClickListener(new RetryClickListener(fragment));
    }

}
