/*
 * Handles the upgrade-info response after loading has been dismissed. On success, a non-null
 * status other than 1 is rejected with the upgrade-failed dialog. Otherwise it either offers the
 * new version in a non-cancelable dialog whose update button starts the upgrade through
 * AboutInfoClickListener, or shows a toast saying the device is up to date. A failure containing
 * device_upgrading gets the upgrade-failed dialog with true, and any other failure gets it with
 * false.
 */
package fenvatec.aboutdevice.listeners;

import android.content.Context;

import app.common.util.ResultUtils;
import app.result.Result;
import app.dialog.message.MessageDialogBuilder;

import com.blankj.utilcode.util.ToastUtils;
import com.module.core.bean.param.DeviceUpgrade;
import com.module.fenvatec.R;
import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

public final class AboutUpgradeInfoConsumer implements Consumer {
	public final AboutFragment fragment;

	public AboutUpgradeInfoConsumer(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void accept(Object obj) {
		AboutFragment fragment = this.fragment;
		Result result = (Result) obj;
		fragment.dismissLoading();
		if (ResultUtils.isSuccess(result)) {
			DeviceUpgrade upgrade = (DeviceUpgrade) ((Result.Success) result).getData();
			// A null status skips this check. For example, a status of 1 or null continues, while
			// a status of 0 shows the dialog with "error" and returns.
			if (upgrade.getStatus() != null) {
				Integer status = upgrade.getStatus();
				if (status == null || status.intValue() != 1) {
					fragment.showUpgradeFailedDialog(false, "error");
					return;
				}
			}
			if (upgrade.getHasNewVersion()) {
				Context context = fragment.requireContext();
				MessageDialogBuilder builder = new MessageDialogBuilder(context, 17);
				builder.create();
				// The message is the first string, a space, the new version, a space, then the
				// second string.
				builder.setMessage(fragment.getString(R.string.remote_setting_update_message1) + " " + upgrade.getNewVersion() + " "
						+ fragment.getString(R.string.remote_setting_update_message2));
				builder.setNegativeButton(R.string.remote_setting_cancel, com.obrora.uikit.R.color.dialog_btn_color, AboutNoOpClickListener.INSTANCE);
				builder.setPositiveButton(R.string.remote_setting_update, com.obrora.uikit.R.color.dialog_btn_color, new AboutInfoClickListener(fragment));
				builder.setCancelable(false);
				builder.show();
			} else {
				ToastUtils.showShort(fragment.getString(R.string.remote_setting_up_to_date));
			}
		} else if (StringsKt.contains(result.toString(), "device_upgrading", false)) {
			fragment.showUpgradeFailedDialog(true, "");
		} else {
			fragment.showUpgradeFailedDialog(false, "");
		}
	}
}
