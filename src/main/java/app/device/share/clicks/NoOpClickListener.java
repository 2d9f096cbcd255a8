/*
 * Shared, stateless listener whose click does nothing.
 */
package app.device.share.clicks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
