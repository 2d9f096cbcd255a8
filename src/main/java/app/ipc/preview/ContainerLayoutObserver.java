/*
 * Reacts to a Boolean LiveData by switching the page container of the preview layout between two
 * arrangements. It builds constraints only on tablets when the current position is not 0; in every
 * other case each change is ignored. The constraints go into a new ConstraintSet that is then
 * applied to the binding's root layout, so the binding must exist when a value arrives.
 * DownloadFileVisibilityObserver applies the same two arrangements to the download view.
 */
package app.ipc.preview;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.client.ipc.IpcPreviewActivity;
import com.client.ipc.R;
import com.client.ipc.databinding.ActivityIpcPreviewBinding;

import app.core.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerLayoutObserver implements Observer {
    public final IpcPreviewActivity activity;

    public ContainerLayoutObserver(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        IpcPreviewActivity activity = this.activity;
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (ActivityUtils.isTablet() && activity.getCurrentPosition() != 0) {
            ConstraintSet constraint = new ConstraintSet();
            int containerPage = R.id.container_page;
            constraint.clear(containerPage);

            // A null value throws here instead of choosing a branch.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it.booleanValue()) {
                // True gives a right-hand pane half the screen wide, truncated by the int cast,
                // pinned to the parent's top, bottom and end. For example, a 1081 px screen gives
                // 540 px.
                constraint.constrainWidth(containerPage, (int) (ActivityUtils.getScreenWidth() * 0.5));
                constraint.constrainHeight(containerPage, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                constraint.connect(containerPage, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraint.connect(containerPage, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraint.connect(containerPage, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            } else {
                // False gives full width with height 0, so the container stretches between the
                // bottom of container_tab and the parent's bottom.
                constraint.constrainWidth(containerPage, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                constraint.constrainHeight(containerPage, 0);
                constraint.connect(containerPage, ConstraintSet.TOP, R.id.container_tab, ConstraintSet.BOTTOM, 0);
                constraint.connect(containerPage, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                constraint.connect(containerPage, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraint.connect(containerPage, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            }
            ActivityIpcPreviewBinding activityIpcPreviewBinding = activity.getBinding();
            // A null binding throws rather than skipping the layout change.
            if (activityIpcPreviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            constraint.applyTo(activityIpcPreviewBinding.rootLayout);
        }
    }
}
