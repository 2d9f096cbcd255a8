/*
 * Click handler that forwards every click to the feedback fragment's handleBack, so the back
 * behaviour stays in the fragment.
 */
package app.feedback.upload;

import android.view.View;

import com.module.personcenter.ui.FeedbackFragment;

public final class FeedbackActionClickListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public FeedbackActionClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleBack();
    }
}
