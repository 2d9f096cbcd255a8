/*
 * Runs when the loading-failed ViewStub is inflated: it binds the inflated layout, stores that
 * binding on the fragment and wires its retry button to ErrorRetryClickListener, which hides the
 * stub and reloads.
 */
package app.recording.ui;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final RecordingFragment fragment;

    public LoadingFailedInflateListener(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(view);
        // Kept on the fragment so the failure layout can be reached later; a ViewStub inflates
        // only once, so this runs at most once per stub.
        fragment.loadingFailedBinding = binding;
        binding.btnRetry.setOnClickListener(new ErrorRetryClickListener(fragment));
    }
}
