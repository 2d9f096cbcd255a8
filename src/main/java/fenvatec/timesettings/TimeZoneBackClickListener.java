/*
 * Back listener for the time zone screen. It finds the navigation controller of the
 * time_settings_container view in the hosting activity and navigates up there, instead of using
 * the fragment's own controller.
 */
package fenvatec.timesettings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityKt;

import com.module.fenvatec.R;
import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment;

public final class TimeZoneBackClickListener implements View.OnClickListener {

    public final SelectTimeZoneFragment fragment;

    public TimeZoneBackClickListener(SelectTimeZoneFragment selectTimeZoneFragment) {
        this.fragment = selectTimeZoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is detached.
        FragmentActivity requireActivity = fragment.requireActivity();
        ActivityKt.findNavController(requireActivity, R.id.time_settings_container).navigateUp();
    }
}
