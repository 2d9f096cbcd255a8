/*
 * Handles a restart click. If the device with the repository's did is online, it shows a centered
 * confirmation dialog with a notice title and a restart tip. The restart button of that dialog
 * calls DeleteDeviceClickListener, and the cancel button gets no listener. An offline device only
 * gets a toast.
 */
package app.fenvatec.listeners;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.fragment.FenvaTecFragment;

import app.dialog.message.MessageDialogBuilder;

public final class RestartClickListener implements View.OnClickListener {
    public final FenvaTecFragment fenvaTecFragment;

    @Override
    public final void onClick(View view) {
        // The online check runs at click time, using the did currently held by the view model's
        // repository.
        if (fenvaTecFragment.isDeviceOnline(fenvaTecFragment.getViewModel().repository.did)) {
            Context context = fenvaTecFragment.requireContext();
            MessageDialogBuilder dialog = new MessageDialogBuilder(context, Gravity.CENTER);
            // create is called before the title, message and buttons are set and before show.
            dialog.create();
            dialog.setTitleResource(R.string.remote_setting_notice);
            dialog.setMessageResource(R.string.remote_setting_restart_tip);
            // mask 2: the second argument takes its default value
            dialog.setNegativeButton(R.string.remote_setting_restart, com.obrora.uikit.R.color.dialog_btn_color,
                    new DeleteDeviceClickListener(fenvaTecFragment));
            // Both buttons use the same dialog button color resource.
            dialog.setPositiveButton(R.string.remote_setting_cancel, com.obrora.uikit.R.color.dialog_btn_color, null);
            dialog.show();
        } else {
            // No dialog is shown while the device is offline, so no restart can be started from
            // here.
            ToastUtils.showShort(R.string.video_player_device_offline);
        }
    }

    public RestartClickListener(FenvaTecFragment fenvaTecFragment) {
        this.fenvaTecFragment = fenvaTecFragment;
    }
}
