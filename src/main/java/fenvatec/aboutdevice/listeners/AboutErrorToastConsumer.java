/*
 * Error callback for the upgrade-info request made by AboutUpgradeClickListener: it hides the
 * loading indicator and then shows a short generic operation-failed toast.
 */
package fenvatec.aboutdevice.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.functions.Consumer;

public final class AboutErrorToastConsumer implements Consumer {
	public final AboutFragment fragment;

	public AboutErrorToastConsumer(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void accept(Object obj) {
		AboutFragment fragment = this.fragment;
		// Loading is dismissed before the toast so the indicator does not outlive the failed
		// request.
		fragment.dismissLoading();
		ToastUtils.showShort(fragment.getString(R.string.err_operation_failed));
	}
}
