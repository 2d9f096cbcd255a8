package app.audiosettings;

import android.view.View;

import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

/**
 * Refresh button handler that reloads through the view model. Which view was clicked does not
 * matter.
 */
public final class AudioViewModelRefreshClickListener implements View.OnClickListener {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().saveAudioSettings();
    }

    public AudioViewModelRefreshClickListener(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
