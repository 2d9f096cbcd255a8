/*
 * Saves the motion rectangle when a Boolean LiveData value is true and the view model reports a
 * change; false values, and true values with no change, do nothing.
 */
package app.motion.activityzone;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;

@SuppressWarnings("all")
public final class ActivityZoneEnableObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneEnableObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean enabled = (Boolean) obj;
        if (enabled && this.fragment.getViewModel().isChanged()) {
            this.fragment.getViewModel().saveMotionRect();
        }
    }
}
