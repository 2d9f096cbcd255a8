/*
 * Runs when the load-failure stub inflates: it binds the inflated view, stores that binding on the
 * fragment, and wires its retry button to hide the view and reload device info.
 */
package fenvatec.aboutdevice.listeners;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.general.aboutdevice.AboutFragment;

public final class AboutInflateListener implements ViewStub.OnInflateListener {
	public final AboutFragment fragment;

	public AboutInflateListener(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void onInflate(ViewStub viewStub, View view) {
		AboutFragment fragment = this.fragment;
		LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(view);
		fragment.loadingFailedBinding = binding;
		// The inflated root, not the stub, is what gets hidden on retry.
		binding.btnRetry.setOnClickListener(new AboutHideViewClickListener(view, fragment));
	}
}
