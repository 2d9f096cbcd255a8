/*
 * Does nothing on click; its single shared instance serves as the cancel button listener in
 * UploadSlotOneClickListener's dialog.
 */
package app.feedback.upload;

import android.view.View;

import com.module.personcenter.ui.FeedbackFragment;

public final class CancelDialogClickListener implements View.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(View view) {
    }
}
