/*
 * Ignores every click; its single shared instance fills a listener slot where a view must do
 * nothing.
 */
package app.feedback.upload;

import android.view.View;

import com.module.personcenter.ui.FeedbackFragment;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
