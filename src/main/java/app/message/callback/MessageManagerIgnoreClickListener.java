/*
 * Shared click listener with an empty onClick. Attaching it marks a view clickable, so the view
 * absorbs taps without doing anything.
 */
package app.message.callback;

import android.view.View;

public final class MessageManagerIgnoreClickListener implements View.OnClickListener {
    
    public static final MessageManagerIgnoreClickListener INSTANCE = new MessageManagerIgnoreClickListener();

    @Override
    public final void onClick(View v) {
        // Swallows the click
    }
}
