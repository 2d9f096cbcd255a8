/*
 * Shows or hides the device log list on the feedback form each time its toggle is tapped. The
 * list's current visibility is the only state kept between taps.
 */
package app.feedback.upload;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.base.BaseViewBindingFragment;
import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackToggleClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackToggleClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseViewBindingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding is re-read and null-checked before each use; a null binding throws instead
        // of toggling.
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // A visible label becomes GONE, while an INVISIBLE or GONE label is
        // made VISIBLE.
        if (((FragmentFeedbackBinding) binding).rvDevicesLog.getVisibility() == View.VISIBLE) {
            // GONE takes the list out of the layout, so the views below it move up.
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentFeedbackBinding) binding).rvDevicesLog.setVisibility(View.GONE);
        } else {
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentFeedbackBinding) binding).rvDevicesLog.setVisibility(View.VISIBLE);
        }
    }
}
