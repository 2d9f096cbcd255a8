/*
 * Starts picture capture for the second feedback slot by passing ivPicture2 to the fragment's
 * camera-permission request. ivPicture2 is the view that FeedbackImageResultCallback maps to key
 * 1.
 */
package app.feedback.upload;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPickImage2ClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackPickImage2ClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.binding;
        // A null binding throws here, before any permission request is made.
        Intrinsics.checkNotNull(binding);
        AppCompatImageView imageView = ((FragmentFeedbackBinding) binding).ivPicture2;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPicture2");
        fragment.requestCameraPermission(imageView);
    }
}
