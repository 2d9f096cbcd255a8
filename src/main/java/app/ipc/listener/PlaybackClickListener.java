/*
 * Provides one shared click listener instance whose onClick does nothing when the view is tapped.
 */
package app.ipc.listener;

import android.view.View;


public final class PlaybackClickListener implements View.OnClickListener {
    public static final PlaybackClickListener instance = new PlaybackClickListener();

    @Override
    public final void onClick(View view) {
    }
}
