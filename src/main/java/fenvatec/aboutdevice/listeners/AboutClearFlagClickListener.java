/*
 * Click handler that resets the About fragment's dialogShown flag to false on every click; it
 * ignores the clicked view and does nothing else.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

public final class AboutClearFlagClickListener implements View.OnClickListener {
	public final AboutFragment fragment;

	public AboutClearFlagClickListener(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.dialogShown = false;
	}
}
