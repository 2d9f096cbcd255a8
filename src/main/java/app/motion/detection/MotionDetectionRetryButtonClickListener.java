/*
 * Retry tap handler that calls saveMotionDetection on the view model each time it is clicked, with
 * no state checked first.
 */
package app.motion.detection;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;

@SuppressWarnings("all")
public final class MotionDetectionRetryButtonClickListener implements View.OnClickListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionRetryButtonClickListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().saveMotionDetection();
    }
}
