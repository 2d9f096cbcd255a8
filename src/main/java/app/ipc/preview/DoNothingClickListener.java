/*
 * Stateless click handler shared through INSTANCE; a click on it has no effect.
 */
package app.ipc.preview;

import android.view.View;


public final class DoNothingClickListener implements View.OnClickListener {
    public final static DoNothingClickListener INSTANCE = new DoNothingClickListener();

    @Override
    public final void onClick(View it) {
    }
}
