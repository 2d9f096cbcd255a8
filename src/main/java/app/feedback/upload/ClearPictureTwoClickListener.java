/*
 * Clears the second picture slot. It removes entry 1 from the view model's URI map, hides that
 * slot's delete button, and loads the add-picture placeholder back into ivPicture2 with Glide. The
 * load is skipped when the context belongs to a destroyed activity.
 */
package app.feedback.upload;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.R;
import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearPictureTwoClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean canLoad = true;
        // Key 1 is the second slot, the same index UploadSlotOneClickListener selects for its
        // preview; removing a key that is absent changes nothing.
        fragment.getViewModel().getUriMap().remove(1);
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentFeedbackBinding) viewBinding).ivDeletePicture2.setVisibility(View.GONE);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer placeholder = R.drawable.ic_add_picture;
        Intrinsics.checkNotNull(fragment.binding);
        AppCompatImageView it = ((FragmentFeedbackBinding) fragment.binding).ivPicture2;
        Intrinsics.checkNotNullExpressionValue(it, "binding.ivPicture2");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(it, "imageView");
        // Only load into the view while its host is still alive
        if (context instanceof Activity) {
            // Glide.with throws IllegalArgumentException for a destroyed activity, so the load
            // must be skipped in that case.
            canLoad = !((Activity) context).isDestroyed();
        } else if ((Object) context instanceof Fragment) {
            Fragment host = (Fragment) (Object) context;
            if (host.getActivity() == null || host.requireActivity().isDestroyed()) {
                canLoad = false;
            }
        }
        // A context that is neither an activity nor a fragment, such as an application context,
        // leaves canLoad true and always loads.
        if (canLoad) {
            com.bumptech.glide.Glide.with(context).asDrawable().load(placeholder).into(it);
        }
    }

    public ClearPictureTwoClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
