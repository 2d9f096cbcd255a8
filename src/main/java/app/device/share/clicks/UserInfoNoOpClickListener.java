/*
 * Shared, stateless listener whose click does nothing, given to the cancel button of the
 * delete-device dialog.
 */
package app.device.share.clicks;

import android.view.View;


public final class UserInfoNoOpClickListener implements View.OnClickListener {
    public static final UserInfoNoOpClickListener instance = new UserInfoNoOpClickListener();

    public UserInfoNoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
