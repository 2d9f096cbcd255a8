/*
 * Back-button handler: when the view model's hasData is true the fragment shows its save dialog;
 * otherwise the host activity is finished at once with no prompt.
 */
package app.motion.detection;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;

@SuppressWarnings("all")
public final class MotionDetectionBackClickListener implements View.OnClickListener {

    public final MotionDetectionFragment fragment;

    public MotionDetectionBackClickListener(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getViewModel().hasData()) {
            this.fragment.showSaveDialog();
        } else {
            this.fragment.requireActivity().finish();
        }
    }
}
