/*
 * Click handler for the second picture slot. Unlike the first and third slots, it calls the
 * fragment's gallery picker directly with this slot's image view, so the result lands in slot 2.
 */
package app.feedback.upload;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

public final class SelectPicture2ClickListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public SelectPicture2ClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewBinding binding = fragment.binding;
        AppCompatImageView picture = ((FragmentFeedbackBinding) binding).ivPicture2;
        fragment.pickImageFromGallery(picture);
    }
}
