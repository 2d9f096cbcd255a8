/*
 * Stateless click listener that ignores every click; the static INSTANCE lets callers share one
 * object.
 */
package fenvatec.timesettings;

import android.view.View;


public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
