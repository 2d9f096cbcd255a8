/*
 * Handles the retry button on the loading-failed layout. It hides the stub view and then starts a
 * new load through the fragment.
 */
package app.audiosettings;

import android.view.View;

import com.module.fenvatec.databinding.FragmentAudioSettingsBinding;
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

public final class AudioLoadingHideClickListener implements View.OnClickListener {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentAudioSettingsBinding binding = fragment.binding;
        // GONE also removes the failure view from layout, so it does not take space while the
        // reload runs.
        binding.stubView.setVisibility(View.GONE);
        fragment.loadData();
    }

    public AudioLoadingHideClickListener(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
