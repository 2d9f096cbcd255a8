/*
 * Reacts to a Boolean LiveData value by wiping the zone view's stored zone data, redrawing the
 * view and notifying its change listener. Nothing happens when the value is false, no zone view is
 * attached, or the data is already empty.
 */
package app.motion.activityzone;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;
import com.obrora.uikit.areasetting.ActivityZoneView;

@SuppressWarnings("all")
public final class ActivityZoneClearObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneClearObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean clear = (Boolean) obj;
        ActivityZoneView zoneView = this.fragment.activityZoneView;
        if (zoneView != null) {
            // The emptiness test means an already-empty view is neither redrawn nor reported to
            // its listener, so no change notification fires for a clear that changes nothing.
            if (clear && !zoneView.getActivityZoneData().isEmpty()) {
                zoneView.getActivityZoneData().clear();
                zoneView.invalidate();
                ActivityZoneView.ZoneChangeListener listener = zoneView.getChangeListener();
                if (listener != null) {
                    listener.onChange();
                }
            }
        }
    }
}
