/*
 * Shows or removes the download-file view when a Boolean LiveData changes. On true it lays out
 * download_file. On tablets away from position 0 it becomes a right-hand half-width pane: playback
 * stops, true is posted on the DownloadFilePage bus, and the DownloadFileFragment is shown or
 * created. Everywhere else it becomes a full-width area below container_tab with no fragment
 * transaction. On false it only removes any fragment in download_file and leaves the constraints
 * as they are. DownloadPageClickListener posts false on the same bus key.
 */
package app.ipc.preview;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.client.ipc.IpcPreviewActivity;
import com.client.ipc.R;
import com.client.ipc.databinding.ActivityIpcPreviewBinding;
import com.client.ipc.fragment.DownloadFileFragment;

import app.core.ActivityUtils;
import app.livebus.BusFactory;
import app.player.surface.BasePlayer;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFileVisibilityObserver implements Observer {
    public final IpcPreviewActivity activity;

    public DownloadFileVisibilityObserver(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        IpcPreviewActivity activity = this.activity;
        Boolean visible = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // A null value throws here instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        if (visible.booleanValue()) {
            ConstraintSet constraint = new ConstraintSet();
            int target = R.id.download_file;
            constraint.clear(target);

            // Uses the same condition and half-width arithmetic as ContainerLayoutObserver; a 1440
            // px screen gives a 720 px pane.
            if (ActivityUtils.isTablet() && activity.getCurrentPosition() != 0) {
                constraint.constrainWidth(target, (int) (ActivityUtils.getScreenWidth() * 0.5));
                constraint.constrainHeight(target, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                constraint.connect(target, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraint.connect(target, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraint.connect(target, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);

                // Playback is stopped before the pane opens; when no player is held, this step is
                // skipped.
                BasePlayer instance = activity.getViewModel().getPlayerHolder().player;
                if (instance != null) {
                    instance.stopPlayback();
                }
                BusFactory.getBus("DownloadFilePage", Boolean.TYPE).setValue(Boolean.TRUE);

                // show fragment
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(target);
                // An existing fragment is shown rather than replaced, so repeated openings reuse
                // it. A new DownloadFileFragment is put in only when none is found.
                if (fragment != null) {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.show(fragment);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(target, new DownloadFileFragment());
                    transaction.commit();
                }
            } else {
                // Full-width arrangement: height 0 lets the view stretch from the bottom of
                // container_tab to the parent's bottom.
                constraint.constrainWidth(target, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                constraint.constrainHeight(target, 0);
                constraint.connect(target, ConstraintSet.TOP, R.id.container_tab, ConstraintSet.BOTTOM, 0);
                constraint.connect(target, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraint.connect(target, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraint.connect(target, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            }
            ActivityIpcPreviewBinding activityIpcPreviewBinding = activity.getBinding();
            // Constraints are applied after the fragment transaction is committed; a null binding
            // throws instead.
            if (activityIpcPreviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            constraint.applyTo(activityIpcPreviewBinding.rootLayout);
        } else {
            // Closing removes the fragment rather than hiding it. The next opening on the tablet
            // path therefore finds none and creates a new DownloadFileFragment.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.download_file);
            if (fragment != null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        }
    }
}
