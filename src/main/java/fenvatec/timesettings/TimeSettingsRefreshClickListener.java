/*
 * Click listener holding the time settings fragment; each click asks the fragment's view model to
 * save the time settings, whichever view was clicked.
 */
package fenvatec.timesettings;

import android.view.View;

import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

public final class TimeSettingsRefreshClickListener implements View.OnClickListener {

    public final TimeSettingsFragment fragment;

    public TimeSettingsRefreshClickListener(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        // The data-changed dialog's save button: the view model saves the edited settings.
        timeSettingsFragment.getViewModel().saveTimeSettings();
    }
}
