/*
 * Retry button listener for the time settings failure view: it hides that view and passes the
 * repository's current time settings to the fragment's loadTimeSettings.
 */
package fenvatec.timesettings;

import android.view.View;

import com.module.fenvatec.databinding.FragmentTimeSettingsBinding;
import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

public final class TimeSettingsRetryClickListener implements View.OnClickListener {

    public final TimeSettingsFragment fragment;

    public TimeSettingsRetryClickListener(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        FragmentTimeSettingsBinding fragmentTimeSettingsBinding = timeSettingsFragment.getBinding();
        // The failure view is removed, then the settings already in the store are
        // applied again without calling load.
        fragmentTimeSettingsBinding.layoutLoadingFailed.setVisibility(View.GONE);
        // The settings are read from the repository field at click time; that field is nullable,
        // as the item observer's null check shows, so loadTimeSettings may receive null.
        timeSettingsFragment.loadTimeSettings(timeSettingsFragment.getViewModel().getRepository().timeSettings);
    }
}
