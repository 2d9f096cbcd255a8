/*
 * Inflate callback for the time-zone screen's failure stub: it finds the retry button and status
 * text, wraps them with the root RelativeLayout in a LayoutInitDeviceLoadingFailedBinding, stores
 * that on the fragment and attaches a TimeZoneRetryClickListener. If either child is absent it
 * throws, and nothing is stored on the fragment.
 */
package adddevice.successful;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutInitDeviceLoadingFailedBinding;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final SetTimeZoneFragment fragment;

    public LoadingFailedInflateListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        // Binds the inflated failure layout and wires its retry button.
        int id = R.id.btn_retry;
        MaterialButton materialButton = (MaterialButton) view.findViewById(id);
        if (materialButton != null) {
            id = R.id.tv_status;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // The root is cast to RelativeLayout, so a stub layout with any other root type
                // fails here with ClassCastException.
                LayoutInitDeviceLoadingFailedBinding layoutInitDeviceLoadingFailedBinding = new LayoutInitDeviceLoadingFailedBinding((RelativeLayout) view, materialButton, textView);
                setTimeZoneFragment.setLoadingFailedBinding(layoutInitDeviceLoadingFailedBinding);
                // Clicks on actionButton run TimeZoneRetryClickListener, which hides the
                // loading-failed layout and calls loadTimeZoneList on the same fragment.
                layoutInitDeviceLoadingFailedBinding.actionButton.setOnClickListener(new TimeZoneRetryClickListener(setTimeZoneFragment));
                return;
            }
        }
        // Example: with btn_retry found but tv_status missing, id already holds tv_status, so the
        // message names tv_status and not btn_retry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
