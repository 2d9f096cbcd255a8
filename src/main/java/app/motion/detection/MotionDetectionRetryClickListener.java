/*
 * Retry handler for the loading-failed layout: hides the first stub in the fragment binding, then
 * calls loadData. The stub is hidden first, so the failure view is gone before the new load
 * starts.
 */
package app.motion.detection;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;
import com.module.fenvatec.databinding.FragmentMotionDetectionBinding;

@SuppressWarnings("all")
public final class MotionDetectionRetryClickListener implements android.view.View.OnClickListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionRetryClickListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentMotionDetectionBinding binding = this.fragment.binding;
        binding.firstStub.setVisibility(View.GONE);
        this.fragment.loadData();
    }
}
