/*
 * Click listener that closes the whole activity hosting the time settings fragment, rather than
 * navigating back within it.
 */
package fenvatec.timesettings;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

public final class TimeSettingsFinishClickListener implements View.OnClickListener {

    public final TimeSettingsFragment fragment;

    public TimeSettingsFinishClickListener(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().finish();
    }
}
