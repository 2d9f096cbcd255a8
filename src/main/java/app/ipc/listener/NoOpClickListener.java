package app.ipc.listener;

import android.view.View;


/**
 * Shared click listener with an empty handler, so clicks on its view trigger nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
