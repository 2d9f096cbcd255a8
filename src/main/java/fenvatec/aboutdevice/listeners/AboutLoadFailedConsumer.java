/*
 * Error callback for the start-upgrade request: it stops loading, shows the load-failure stub,
 * hides the checkVersion view and removes the device info list's adapter.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.functions.Consumer;

public final class AboutLoadFailedConsumer implements Consumer {
	public final AboutFragment fragment;

	public AboutLoadFailedConsumer(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void accept(Object obj) {
		AboutFragment fragment = this.fragment;
		fragment.dismissLoading();
		fragment.binding.layoutLoadingFailed.setVisibility(View.VISIBLE);
		fragment.binding.checkVersion.setVisibility(View.GONE);
		fragment.binding.deviceInfos.setAdapter(null);
	}
}
