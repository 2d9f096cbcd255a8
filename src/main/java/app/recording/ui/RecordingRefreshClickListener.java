/*
 * Click handler whose whole action is the fragment's confirmExit; the clicked view is not used.
 */
package app.recording.ui;

import android.view.View;

import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

public final class RecordingRefreshClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public RecordingRefreshClickListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onClick(View view) {
        // No data is reloaded here; everything is left to confirmExit.
        fragment.confirmExit();
    }
}
