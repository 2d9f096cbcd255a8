/*
 * Ignores every tap; it backs the single "got it" button of the message dialog in
 * AuthenticationMessageDialogClickListener.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.AuthenticationFragment;

public final class GotItClickListener implements View.OnClickListener {

    public final static GotItClickListener instance = new GotItClickListener();

    @Override
    public final void onClick(View v) {
    }
}
