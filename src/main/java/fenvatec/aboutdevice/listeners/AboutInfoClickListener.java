/*
 * Starts a device upgrade when clicked: it shows loading, calls setDeviceUpgrade for the
 * fragment's device id, and on the main thread passes responses to AboutNavigateConsumer and
 * stream errors to AboutLoadFailedConsumer.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import app.core.manager.CoreManager;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class AboutInfoClickListener implements View.OnClickListener {
	public final AboutFragment fragment;

	public AboutInfoClickListener(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void onClick(View view) {
		AboutFragment fragment = this.fragment;
		fragment.showLoading();
		CoreManager coreManager = CoreManager.instance;
		Disposable disposable = coreManager.getDeviceUpgradeApi().setDeviceUpgrade(fragment.did)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AboutNavigateConsumer(fragment), new AboutLoadFailedConsumer(fragment), Functions.EMPTY_ACTION, Functions.emptyConsumer());
		// Stored so AboutNavigateConsumer can dispose this request when the response contains
		// device_upgrading.
		fragment.upgradeStatusSubscription = disposable;
	}
}
