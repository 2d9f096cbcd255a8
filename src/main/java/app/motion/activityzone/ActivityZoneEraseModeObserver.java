/*
 * Mirrors an erase-mode Boolean into the UI: the extra icon in the fragment binding gets its
 * selected state, and the zone view, when one is attached, switches its erase mode to match.
 */
package app.motion.activityzone;

import android.widget.ImageView;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;
import com.module.fenvatec.databinding.FragmentActivityZoneBinding;
import com.obrora.uikit.areasetting.ActivityZoneView;

@SuppressWarnings("all")
public final class ActivityZoneEraseModeObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneEraseModeObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean eraseMode = (Boolean) obj;
        FragmentActivityZoneBinding binding = this.fragment.mBinding;
        ImageView eraseView = binding.ivExtra;
        // The icon is updated before the null check on the zone view, so it follows the value even
        // when no zone view is attached to the fragment.
        eraseView.setSelected(eraseMode);
        ActivityZoneView zoneView = this.fragment.activityZoneView;
        if (zoneView != null) {
            zoneView.setEraseMode(eraseMode);
        }
    }
}
