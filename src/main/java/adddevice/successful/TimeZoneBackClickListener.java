/*
 * Back handler for the time-zone screen whose effect depends on the hosting activity: within
 * InitDeviceActivity it moves up one destination in the fragment's navigation graph, and under any
 * other activity it finishes that activity.
 */
package adddevice.successful;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.successful.InitDeviceActivity;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

public final class TimeZoneBackClickListener implements View.OnClickListener {
    public final SetTimeZoneFragment fragment;

    public TimeZoneBackClickListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final void onClick(View view) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        // Inside the initialization flow go back one step, otherwise close the screen.
        if (setTimeZoneFragment.requireActivity() instanceof InitDeviceActivity) {
            // The NavController is looked up from this fragment, so the fragment must be hosted by
            // a navigation host here or the lookup throws IllegalStateException.
            FragmentKt.findNavController(setTimeZoneFragment).navigateUp();
            return;
        }
        setTimeZoneFragment.requireActivity().finish();
    }
}
