/*
 * Click handler that, on every tap, asks the fragment's view model to save the motion rectangle;
 * it reads nothing from the clicked view.
 */
package app.motion.activityzone;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;

@SuppressWarnings("all")
public final class ActivityZoneBackClickListener implements View.OnClickListener {

    public final ActivityZoneFragment fragment;

    public ActivityZoneBackClickListener(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().saveMotionRect();
    }
}
