/*
 * Empties the third feedback picture slot. It removes key 2 from the view model's uri map, hides
 * that slot's delete icon, and reloads the add-picture drawable into ivPicture3 unless the
 * context's activity is already destroyed.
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

public final class FeedbackRemoveImage3ClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackRemoveImage3ClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Hiding ivDeletePicture3 changes what the add-picture listener does: its next tap opens
        // the camera/library dialog instead of the preview, because that listener tests this
        // icon's visibility.
        fragment.getViewModel().getUriMap().remove(Integer.valueOf(2));
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentFeedbackBinding) binding).ivDeletePicture3.setVisibility(View.GONE);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer placeholder = R.drawable.ic_add_picture;
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView imageView = ((FragmentFeedbackBinding) binding).ivPicture3;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPicture3");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Load the placeholder only while the host is still alive.
        boolean canLoad = true;
        // Glide refuses to start a load for a destroyed activity, so the placeholder load is
        // skipped there.
        if (context instanceof Activity) {
            canLoad = !((Activity) context).isDestroyed();
        } else if ((Object) context instanceof Fragment) {
            Fragment hostFragment = (Fragment) (Object) context;
            canLoad = hostFragment.getActivity() != null && !hostFragment.requireActivity().isDestroyed();
        }

        // Any context that is neither an Activity nor a Fragment keeps canLoad true.
        if (canLoad) {
            // The add-picture drawable goes back into ivPicture3 in place of the removed photo.
            com.bumptech.glide.Glide.with(context).asDrawable().load(placeholder).into(imageView);
        }
    }
}
