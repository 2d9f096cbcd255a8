package fenvatec.aboutdevice.listeners;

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
		// Stop loading, then show the failure stub and hide the content. 0 is VISIBLE and 8 is
		// GONE, and making the stub visible inflates it the first time.
		fragment.dismissLoading();
		fragment.binding.layoutLoadingFailed.setVisibility(0);
		fragment.binding.checkVersion.setVisibility(8);
	}
}
