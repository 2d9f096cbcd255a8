/*
 * Click listener with no effect, shared as a single instance through INSTANCE.
 */
package app.feedback.upload;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
