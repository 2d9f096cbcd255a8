/*
 * Stateless click listener whose onClick does nothing, so its single INSTANCE can be shared.
 */
package app.ipc.listener;

import android.view.View;

public final class PtzIdleClick implements View.OnClickListener {
    public static final PtzIdleClick INSTANCE = new PtzIdleClick();

    @Override
    public final void onClick(View view) {
        // Nothing to do
    }
}
