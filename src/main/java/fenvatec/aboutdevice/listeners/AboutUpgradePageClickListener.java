/*
 * Click handler on the upgrade page that routes from the host activity to the /app/Main path,
 * passing a fixed integer and TRUE to the router.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.router.RouterUtils;

import com.module.fenvatec.general.aboutdevice.UpgradeFragment;

public final class AboutUpgradePageClickListener implements View.OnClickListener {
	public final UpgradeFragment fragment;

	public AboutUpgradePageClickListener(UpgradeFragment upgradeFragment) {
		this.fragment = upgradeFragment;
	}

	@Override
	public final void onClick(View view) {
		FragmentActivity activity = this.fragment.requireActivity();
		RouterUtils.INSTANCE.navigateByPath(activity, "/app/Main", 335544320, Boolean.TRUE);
	}
}
