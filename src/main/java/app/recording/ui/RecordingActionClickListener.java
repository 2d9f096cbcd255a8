/*
 * Click handler that asks the fragment's view model to submit; the clicked view is not used.
 */
package app.recording.ui;

import android.view.View;

import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

public final class RecordingActionClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public RecordingActionClickListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onClick(View view) {
        // No arguments are passed, so submit works only from state the view model already holds.
        fragment.getRecordingViewModel().submit();
    }
}
