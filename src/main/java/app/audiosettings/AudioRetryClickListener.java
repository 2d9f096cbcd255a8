/*
 * Starts a new load through the fragment when clicked. Unlike AudioLoadingHideClickListener, it
 * leaves the stub view's visibility unchanged.
 */
package app.audiosettings;

import android.view.View;

import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

public final class AudioRetryClickListener implements View.OnClickListener {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.loadData();
    }

    public AudioRetryClickListener(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
