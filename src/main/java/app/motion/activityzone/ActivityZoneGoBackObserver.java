/*
 * Calls the fragment's goBack only when a Boolean LiveData value is true; false values are
 * ignored, so only a true emission triggers navigation.
 */
package app.motion.activityzone;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;

@SuppressWarnings("all")
public final class ActivityZoneGoBackObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneGoBackObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean goBack = (Boolean) obj;
        if (goBack) {
            this.fragment.goBack();
        }
    }
}
