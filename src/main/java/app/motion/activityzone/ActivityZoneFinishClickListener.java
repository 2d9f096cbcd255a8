/*
 * Click handler that finishes the fragment's host activity; requireActivity throws
 * IllegalStateException if the fragment is not attached when the click arrives.
 */
package app.motion.activityzone;

import android.view.View;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;

@SuppressWarnings("all")
public final class ActivityZoneFinishClickListener implements View.OnClickListener {

    public final ActivityZoneFragment fragment;

    public ActivityZoneFinishClickListener(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
