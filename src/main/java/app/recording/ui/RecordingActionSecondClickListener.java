/*
 * Click handler for a second control that triggers the same view model submit as
 * RecordingActionClickListener.
 */
package app.recording.ui;

import android.view.View;

import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

public final class RecordingActionSecondClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public RecordingActionSecondClickListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Identical to the first listener's action; the clicked view is not used.
        fragment.getRecordingViewModel().submit();
    }
}
