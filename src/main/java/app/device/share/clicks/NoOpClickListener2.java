/*
 * A single shared listener with no state whose onClick does nothing; it is used as a button
 * handler that takes no action of its own.
 */
package app.device.share.clicks;

import android.view.View;


public final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(View view) {
    }
}
