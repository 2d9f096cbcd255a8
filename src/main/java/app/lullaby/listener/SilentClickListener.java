/*
 * Stateless shared listener with an empty onClick; it behaves the same as NoOpClickListener.
 */
package app.lullaby.listener;

import android.view.View;

public final class SilentClickListener implements View.OnClickListener {
    public final static SilentClickListener INSTANCE = new SilentClickListener();

    @Override
    public final void onClick(View v) {
    }
}
