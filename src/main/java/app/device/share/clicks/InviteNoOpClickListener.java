/*
 * Shared, stateless listener whose click does nothing, used for the confirm button of the invalid
 * email dialog.
 */
package app.device.share.clicks;

import android.view.View;


public final class InviteNoOpClickListener implements View.OnClickListener {
    public static final InviteNoOpClickListener instance = new InviteNoOpClickListener();

    public InviteNoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
