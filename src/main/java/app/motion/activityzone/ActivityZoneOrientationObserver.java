/*
 * Applies an orientation Boolean to the host activity. True requests landscape and hides the
 * status bar; false requests portrait and shows it. Nothing happens once the fragment has no
 * activity.
 */
package app.motion.activityzone;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;

import com.blankj.utilcode.util.BarUtils;

@SuppressWarnings("all")
public final class ActivityZoneOrientationObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneOrientationObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean isLand = (Boolean) obj;
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            if (isLand) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The status bar flag is the inverse of the orientation flag, so landscape runs
            // without the status bar.
            BarUtils.setStatusBarVisibility(activity, !isLand);
        }
    }
}
