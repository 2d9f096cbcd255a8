/*
 * Click handler that checks for a device update: it shows loading, requests upgrade info for the
 * fragment's device id, and sends results to AboutUpgradeInfoConsumer and errors to
 * AboutErrorToastConsumer.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import app.core.manager.CoreManager;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class AboutUpgradeClickListener implements View.OnClickListener {
	public final AboutFragment fragment;

	public AboutUpgradeClickListener(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void onClick(View view) {
		AboutFragment fragment = this.fragment;
		fragment.showLoading();
		CoreManager coreManager = CoreManager.instance;
		Disposable disposable = coreManager.getDeviceUpgradeApi().getDeviceUpgrade(fragment.did)
				.subscribe(new AboutUpgradeInfoConsumer(fragment), new AboutErrorToastConsumer(fragment), Functions.EMPTY_ACTION, Functions.emptyConsumer());
		// Kept on the fragment as the handle to the running request.
		fragment.checkVersionSubscription = disposable;
	}
}
