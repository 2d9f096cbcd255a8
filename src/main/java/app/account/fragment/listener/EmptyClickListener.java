/*
 * Stateless click handler that ignores every tap; its single static instance can be shared by any
 * view.
 */
package app.account.fragment.listener;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public final static EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // do nothing
    }
}
