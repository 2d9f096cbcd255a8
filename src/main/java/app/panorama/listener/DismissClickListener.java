/*
 * Click handler that hides the share button through the fragment's view model, shows the stop
 * button, and then restarts the panorama run on the fragment it was built with.
 */
package app.panorama.listener;

import android.view.View;

import com.module.panorama.ui.PanoramaFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final PanoramaFragment fragment;

    public DismissClickListener(PanoramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PanoramaFragment panoramaFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panoramaFragment, "this$0");
        // The values are the Android visibility constants View.GONE (8) and View.VISIBLE (0).
        panoramaFragment.getViewModel().shareButtonVisibilitySource.postValue(8);
        panoramaFragment.getViewModel().setStopButtonVisibility(0);
        panoramaFragment.startPanorama();
    }
}
