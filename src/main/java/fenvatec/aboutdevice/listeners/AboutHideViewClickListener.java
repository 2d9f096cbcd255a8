/*
 * Retry handler for the load-failure layout: it hides the view given at construction, then asks
 * the fragment to load device info again.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

public final class AboutHideViewClickListener implements View.OnClickListener {
	public final View view;
	public final AboutFragment fragment;

	public AboutHideViewClickListener(View view, AboutFragment aboutFragment) {
		this.view = view;
		this.fragment = aboutFragment;
	}

	@Override
	public final void onClick(View view) {
		// The view is hidden before reloading so that a new failure can show the layout again.
		this.view.setVisibility(View.GONE);
		this.fragment.loadDeviceInfo();
	}
}
