/*
 * Click handler that finishes the host activity; requireActivity throws IllegalStateException if
 * the fragment is detached when the tap arrives.
 */
package app.motion.detection;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;

@SuppressWarnings("all")
public final class MotionDetectionFinishClickListener implements View.OnClickListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionFinishClickListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
