/*
 * A single shared long-click listener that returns true, marking every long click as consumed so
 * the view does nothing further with it.
 */
package app.albums.listener;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(final View it) {
        return true;
    }
}
