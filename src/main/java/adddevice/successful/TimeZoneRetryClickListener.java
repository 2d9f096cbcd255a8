/*
 * Retry click handler for the time-zone screen: it hides the fragment's loading-failed layout and
 * calls loadTimeZoneList to fetch the list again.
 */
package adddevice.successful;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentSetTimeZoneBinding;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

public final class TimeZoneRetryClickListener implements View.OnClickListener {
    public final SetTimeZoneFragment fragment;

    public TimeZoneRetryClickListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final void onClick(View view) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        ViewBinding binding = setTimeZoneFragment.binding;
        ((FragmentSetTimeZoneBinding) binding).layoutLoadingFailed.setVisibility(View.GONE);
        // The failure layout is hidden before the reload starts rather than after it, so a failure
        // reported during the reload can show it again.
        setTimeZoneFragment.loadTimeZoneList();
    }
}
