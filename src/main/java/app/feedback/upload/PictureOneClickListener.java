/*
 * Starts gallery selection for the first picture slot by passing the fragment's ivPicture1 view to
 * pickImageFromGallery. It is the library button of UploadSlotZeroClickListener's picker dialog.
 */
package app.feedback.upload;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PictureOneClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.binding;
        // The binding exists only while the fragment's view does, and checkNotNull throws
        // NullPointerException when it has been cleared.
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView it = ((FragmentFeedbackBinding) viewBinding).ivPicture1;
        Intrinsics.checkNotNullExpressionValue(it, "binding.ivPicture1");
        fragment.pickImageFromGallery(it);
    }

    public PictureOneClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
