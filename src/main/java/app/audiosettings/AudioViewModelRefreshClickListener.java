package app.audiosettings;

import android.view.View;

import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

/**
 * The data-changed dialog's save button: saves through the view model. Which view was clicked
 * does not matter.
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
