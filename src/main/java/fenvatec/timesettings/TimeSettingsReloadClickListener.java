package fenvatec.timesettings;

import android.view.View;

import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

public final class TimeSettingsReloadClickListener implements View.OnClickListener {

    public final TimeSettingsFragment fragment;

    public TimeSettingsReloadClickListener(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        // The app bar's save button, the same action as the refresh listener: the settings are saved.
        timeSettingsFragment.getViewModel().saveTimeSettings();
    }
}
