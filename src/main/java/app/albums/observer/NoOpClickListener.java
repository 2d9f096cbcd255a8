/*
 * A shared click listener that does nothing, used for the delete dialog's cancel button.
 */
package app.albums.observer;

import android.view.View;

// Empty
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
        // Empty
    }
}
