/*
 * Click listener that ignores every click, shared through one static instance.
 */
package app.account.fragment.listener;

import android.view.View;

public final class PasswordLoginNoOpClick implements View.OnClickListener {
    public static final PasswordLoginNoOpClick instance = new PasswordLoginNoOpClick();

    @Override
    public final void onClick(View v) {
        // Does nothing.
    }
}
