/*
 * Click handler for the third picture slot. It passes that slot's image view to the fragment's
 * camera permission request, so the later pick result is stored and shown in this slot.
 */
package app.feedback.upload;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

public final class SelectPicture3ClickListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public SelectPicture3ClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewBinding binding = fragment.binding;
        AppCompatImageView picture = ((FragmentFeedbackBinding) binding).ivPicture3;
        fragment.requestCameraPermission(picture);
    }
}
