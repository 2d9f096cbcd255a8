/*
 * Consumer of a device upgrade check result for the preview fragment. It hides loading, then
 * decides whether the device is upgrading and whether to offer a new version. A success with a
 * status other than 1, or with no new version, clears the upgrading flag. A success with a new
 * version shows a one-time upgrade dialog. A failure sets the flag only when its text mentions
 * device_upgrading.
 */
package app.ipc.listener;

import app.common.util.ResultUtils;
import com.client.ipc.R;
import android.content.Context;

import app.dialog.message.MessageDialogBuilder;
import app.result.Result;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.module.core.bean.param.DeviceUpgrade;
import io.reactivex.functions.Consumer;

public final class PreviewUpgradeConsumer implements Consumer {
    public final IpcPreviewFragment fragment;

    public PreviewUpgradeConsumer(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        IpcPreviewFragment fragment = this.fragment;
        Result result = (Result) obj;
        fragment.hideLoading();
        if (ResultUtils.isSuccess(result)) {
            DeviceUpgrade upgrade = (DeviceUpgrade) ((Result.Success) result).getData();
            // A missing status or a status of 1 falls through to the new-version check; any other
            // status clears the upgrading flag and stops.
            if (upgrade.getStatus() != null) {
                Integer status = upgrade.getStatus();
                if (status == null || status.intValue() != 1) {
                    fragment.setDeviceUpgrading(false);
                    return;
                }
            }
            if (upgrade.getHasNewVersion()) {
                // Only offer the upgrade once per fragment
                if (!fragment.upgradeDialogShown) {
                    Context context = fragment.requireContext();
                    MessageDialogBuilder builder = new MessageDialogBuilder(context, 17);
                    builder.init();
                    builder.setMessage(fragment.getString(R.string.ipc_update_tip) + " " + upgrade.getNewVersion());
                    MessageDialogBuilder.setPositiveButton$default(builder, R.string.ipc_update_text, 0,
                            new PreviewUpgradeConfirmClick(fragment), 2);
                    builder.setCancelable(false);
                    builder.show();
                    fragment.upgradeDialogShown = true;
                }
            } else {
                fragment.setDeviceUpgrading(false);
            }
        } else if (j.e0.f_2.c(result.toString(), "device_upgrading", false, 2)) {
            fragment.setDeviceUpgrading(true);
        } else {
            fragment.setDeviceUpgrading(false);
        }
    }
}
