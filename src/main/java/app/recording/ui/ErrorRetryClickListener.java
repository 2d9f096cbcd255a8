/*
 * Retry handler for the loading-failed layout: it hides the fragment's empty-state stub, then asks
 * the fragment to load its data again.
 */
package app.recording.ui;

import android.view.View;

import com.module.fenvatec.databinding.FragmentRecordingBinding;
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public ErrorRetryClickListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentRecordingBinding binding = fragment.binding;
        // A null binding means the fragment's binding property was never set; this throws
        // UninitializedPropertyAccessException naming "binding", so the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.emptyStub.setVisibility(View.GONE);
        fragment.loadData();
    }
}
