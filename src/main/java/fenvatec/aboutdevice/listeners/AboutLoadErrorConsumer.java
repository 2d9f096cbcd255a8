package fenvatec.aboutdevice.listeners;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.functions.Consumer;

public final class AboutLoadErrorConsumer implements Consumer {
	public final AboutFragment fragment;

	public AboutLoadErrorConsumer(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void accept(Object obj) {
		AboutFragment fragment = this.fragment;
		// Stop loading, then show the failure stub and hide the content. Making the stub visible
		// inflates it the first time.
		fragment.dismissLoading();
		fragment.binding.layoutLoadingFailed.setVisibility(View.VISIBLE);
		fragment.binding.checkVersion.setVisibility(View.GONE);
	}
}
