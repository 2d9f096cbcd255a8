/*
 * Shows the fragment's progress bar while a loading Boolean is true and sets it to GONE when
 * false, so it takes no layout space; a null progress bar makes the update a no-op.
 */
package app.motion.activityzone;

import android.view.View;
import android.widget.ProgressBar;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;

@SuppressWarnings("all")
public final class ActivityZoneProgressObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneProgressObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean loading = (Boolean) obj;
        ProgressBar progressBar = this.fragment.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
