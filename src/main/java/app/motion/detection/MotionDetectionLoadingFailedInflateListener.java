/*
 * When the loading-failed ViewStub inflates, binds the new view, stores the binding on the
 * fragment and sets its retry button to a MotionDetectionRetryClickListener. That listener hides
 * the stub and calls loadData.
 */
package app.motion.detection;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;

@SuppressWarnings("all")
public final class MotionDetectionLoadingFailedInflateListener implements android.view.ViewStub.OnInflateListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionLoadingFailedInflateListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(android.view.ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(view);
        // A ViewStub inflates only once, so this binding and the retry wiring are set up a single
        // time per stub.
        this.fragment.loadingFailedBinding = binding;
        binding.btnRetry.setOnClickListener(new MotionDetectionRetryClickListener(this.fragment));
    }
}
