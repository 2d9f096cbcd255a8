/*
 * Click listener that defers to the time settings fragment's confirmExitOrSave, so the choice
 * between leaving and saving is made in the fragment, not here.
 */
package fenvatec.timesettings;

import android.view.View;

import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

public final class TimeSettingsSaveClickListener implements View.OnClickListener {

    public final TimeSettingsFragment fragment;

    public TimeSettingsSaveClickListener(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        timeSettingsFragment.confirmExitOrSave();
    }
}
