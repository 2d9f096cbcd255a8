/*
 * Shared, stateless click listener that ignores every click, used through its INSTANCE.
 */
package app.ipc.listener;

import android.view.View;

public final class PtzNoOpClick implements View.OnClickListener {
    public static final PtzNoOpClick INSTANCE = new PtzNoOpClick();

    @Override
    public final void onClick(View view) {
        // Nothing to do
    }
}
