/*
 * Starts a save of the audio settings through the fragment's view model when clicked. Which view
 * fired the click does not matter.
 */
package app.audiosettings;

import android.view.View;

import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

public final class AudioViewModelClickListener implements View.OnClickListener {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        // The view model is fetched at click time, so the fragment's current instance is used.
        fragment.getViewModel().saveAudioSettings();
    }

    public AudioViewModelClickListener(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
