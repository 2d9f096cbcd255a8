/*
 * Handles the start-upgrade response in three cases, each of which dismisses loading first.
 * Success navigates to the upgrade page and passes the device id under the key DID. A failure
 * whose text contains device_upgrading shows the upgrade-failed dialog with true and disposes the
 * request. Any other failure shows that dialog with false.
 */
package fenvatec.aboutdevice.listeners;

import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import app.common.util.ResultUtils;
import app.result.Result;

import com.module.fenvatec.R;
import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

public final class AboutNavigateConsumer implements Consumer {
	public final AboutFragment fragment;

	public AboutNavigateConsumer(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void accept(Object obj) {
		AboutFragment fragment = this.fragment;
		Result result = (Result) obj;
		if (ResultUtils.isSuccess(result)) {
			fragment.dismissLoading();
			Bundle bundle = new Bundle();
			bundle.putString("DID", fragment.did);
			FragmentKt.findNavController(fragment)
					.navigate(R.id.action_about_device_fragment_to_upgrade_device_fragment, bundle);
		} else if (StringsKt.contains(result.toString(), "device_upgrading", false)) {
			fragment.dismissLoading();
			fragment.showUpgradeFailedDialog(true, "");
			fragment.upgradeStatusSubscription.dispose();
		} else {
			fragment.dismissLoading();
			fragment.showUpgradeFailedDialog(false, "");
		}
	}
}
