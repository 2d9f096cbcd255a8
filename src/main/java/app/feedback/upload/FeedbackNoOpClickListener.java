/*
 * A single shared click listener whose onClick only reads a constant from FeedbackFragment, so a
 * click changes no state.
 */
package app.feedback.upload;

import android.view.View;

import com.module.personcenter.ui.FeedbackFragment;

public final class FeedbackNoOpClickListener implements View.OnClickListener {
    public static final FeedbackNoOpClickListener INSTANCE = new FeedbackNoOpClickListener();

    @Override
    public final void onClick(View view) {
        final int DEFAULT_INDEX = FeedbackFragment.DEFAULT_INDEX;
    }
}
