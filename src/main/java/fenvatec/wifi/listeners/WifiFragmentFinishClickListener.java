/*
 * Click handler, used for the got-it button of the save-success dialog, that finishes the
 * fragment's host activity and throws if the fragment is detached.
 */
package fenvatec.wifi.listeners;

import android.view.View;

import com.module.fenvatec.functionsettings.wifi.WifiSettingFragment;

public final class WifiFragmentFinishClickListener implements View.OnClickListener {
	public final WifiSettingFragment fragment;

	public WifiFragmentFinishClickListener(WifiSettingFragment wifiSettingFragment) {
		this.fragment = wifiSettingFragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.requireActivity().finish();
	}
}
