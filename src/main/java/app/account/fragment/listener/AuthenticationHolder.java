package app.account.fragment.listener;

import com.module.usermanager.register.ui.AuthenticationFragment;

/**
 * Holds a reference to the authentication fragment; it has no behaviour of its own.
 */
public final class AuthenticationHolder {

    public final AuthenticationFragment fragment;

    public AuthenticationHolder(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }
}
