/*
 * Shows the latest progress value in the fragment's progress text, followed by a space and a
 * percent sign.
 */
package app.panorama.listener;

import androidx.lifecycle.Observer;

import com.module.panorama.databinding.PanoramaFragmentBinding;
import com.module.panorama.ui.PanoramaFragment;

public final class ProgressObserver implements Observer {
    public final PanoramaFragment fragment;

    public ProgressObserver(PanoramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PanoramaFragment panoramaFragment = this.fragment;
        Integer it = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panoramaFragment, "this$0");
        PanoramaFragmentBinding panoramaFragmentBinding = panoramaFragment.binding;
        if (panoramaFragmentBinding != null) {
            // For example, 42 shows "42 %" and a null value shows "null %".
            panoramaFragmentBinding.tvProgress.setText(it + " %");
        } else {
            // A missing binding throws Kotlin's uninitialized-property exception instead of
            // skipping the update.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
