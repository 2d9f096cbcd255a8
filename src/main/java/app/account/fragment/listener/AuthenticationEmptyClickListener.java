/*
 * Click handler for the authentication screen that ignores every tap; the static instance lets all
 * views share one object.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.AuthenticationFragment;

public final class AuthenticationEmptyClickListener implements View.OnClickListener {

    public final static AuthenticationEmptyClickListener instance = new AuthenticationEmptyClickListener();

    @Override
    public final void onClick(View view) {
        // do nothing
    }
}
