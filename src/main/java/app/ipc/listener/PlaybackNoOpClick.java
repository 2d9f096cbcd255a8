package app.ipc.listener;

import android.view.View;

/**
 * Holds no state, so one shared INSTANCE serves every dialog that uses it.
 */
public final class PlaybackNoOpClick implements View.OnClickListener {
    public static final PlaybackNoOpClick INSTANCE = new PlaybackNoOpClick();

    @Override
    public final void onClick(View view) {
        // Nothing to do; only closes the dialog
    }
}
