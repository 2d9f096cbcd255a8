package app.device.share.clicks;

import android.view.View;


/**
 * Shared, stateless listener whose click does nothing, given to the invite confirmation dialog's
 * cancel button.
 */
public final class InviteDialogNoOpClickListener implements View.OnClickListener {
    public static final InviteDialogNoOpClickListener instance = new InviteDialogNoOpClickListener();

    public InviteDialogNoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
