/*
 * Closes the activity that hosts the audio settings fragment when clicked. Which view fired the
 * click is ignored.
 */
package app.audiosettings;

import android.view.View;

import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

public final class AudioFinishClickListener implements View.OnClickListener {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().finish();
    }

    public AudioFinishClickListener(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
