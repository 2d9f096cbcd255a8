/*
 * Runs when the loading-failed ViewStub inflates. It binds the inflated view and gives that
 * binding to the fragment. It then wires the retry button so a click hides the stub and reloads.
 */
package app.audiosettings;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(inflated);
        fragment.setLoadingFailedBinding(binding);
        // Retry uses AudioLoadingHideClickListener, so the failure view is hidden before the
        // reload starts.
        binding.btnRetry.setOnClickListener(
                new AudioLoadingHideClickListener(
                        fragment
                )
        );
    }

    public LoadingFailedInflateListener(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
