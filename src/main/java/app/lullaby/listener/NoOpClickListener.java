/*
 * Shared click handler that does nothing; it can be set on any number of views because it keeps no
 * state.
 */
package app.lullaby.listener;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final static NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
    }
}
