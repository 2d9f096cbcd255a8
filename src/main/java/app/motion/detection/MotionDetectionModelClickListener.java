/*
 * Click handler that calls saveMotionDetection on the view model on every tap, without checking
 * any state first.
 */
package app.motion.detection;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;

@SuppressWarnings("all")
public final class MotionDetectionModelClickListener implements View.OnClickListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionModelClickListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().saveMotionDetection();
    }
}
