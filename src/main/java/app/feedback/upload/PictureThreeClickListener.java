/*
 * Starts gallery selection for the third picture slot by passing the fragment's ivPicture3 view to
 * pickImageFromGallery.
 */
package app.feedback.upload;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PictureThreeClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding exists only while the fragment's view does, and checkNotNull throws
        // NullPointerException when it has been cleared.
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView it = ((FragmentFeedbackBinding) viewBinding).ivPicture3;
        Intrinsics.checkNotNullExpressionValue(it, "binding.ivPicture3");
        fragment.pickImageFromGallery(it);
    }

    public PictureThreeClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
