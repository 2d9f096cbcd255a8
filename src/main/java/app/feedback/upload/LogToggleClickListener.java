/*
 * Click handler that shows or hides the log selector panel on the feedback screen.
 */
package app.feedback.upload;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;

public final class LogToggleClickListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public LogToggleClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewBinding binding = fragment.binding;
        // Only VISIBLE counts as shown, so a panel that is INVISIBLE or GONE becomes VISIBLE, and
        // a shown one becomes GONE, freeing its layout space.
        if (((FragmentFeedbackBinding) binding).logSelector.getVisibility() == View.VISIBLE) {
            ((FragmentFeedbackBinding) fragment.binding).logSelector.setVisibility(View.GONE);
        } else {
            ((FragmentFeedbackBinding) fragment.binding).logSelector.setVisibility(View.VISIBLE);
        }
    }
}
