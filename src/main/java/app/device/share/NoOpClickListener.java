package app.device.share;

import android.view.View;

// Lambda meaning: Click handler that does nothing.
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Stateless, so a single shared instance can serve every view.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // No operation.
    }
}
