/*
 * Click handler that finishes the activity hosting the About fragment; requireActivity throws if
 * the fragment is no longer attached.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

public final class AboutFinishClickListener implements View.OnClickListener {
	public final AboutFragment fragment;

	public AboutFinishClickListener(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.requireActivity().finish();
	}
}
