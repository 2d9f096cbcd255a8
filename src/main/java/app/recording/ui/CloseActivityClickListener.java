/*
 * Finishes the activity that hosts the recording fragment when the attached view is clicked.
 */
package app.recording.ui;

import android.view.View;

import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public CloseActivityClickListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().finish();
    }
}
