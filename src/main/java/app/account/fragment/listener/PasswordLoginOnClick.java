/*
 * Click listener that passes every click to the password login fragment's login handler, whatever
 * view was clicked.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.PasswordLoginFragment;

public final class PasswordLoginOnClick implements View.OnClickListener {
    private final PasswordLoginFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.onLoginClick();
    }

    public PasswordLoginOnClick(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }
}
