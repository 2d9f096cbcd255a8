/*
 * Shared do-nothing click listener. Setting it makes a view clickable, so the view takes taps
 * instead of passing them to views below it.
 */
package app.message.callback;

import android.view.View;

public final class MessageManagerEmptyClickListener implements View.OnClickListener {
    public static final MessageManagerEmptyClickListener INSTANCE = new MessageManagerEmptyClickListener();

    @Override
    public final void onClick(View v) {
        // Swallows the click
    }
}
