/*
 * Shared stateless click handler with an empty body, reused through its single INSTANCE.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

public final class AboutNoOpClickListener implements View.OnClickListener {
	public static final AboutNoOpClickListener INSTANCE = new AboutNoOpClickListener();

	@Override
	public final void onClick(View view) {
		// Intentionally does nothing.
	}
}
