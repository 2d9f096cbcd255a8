/*
 * Handles the response to the Wi-Fi setup request. A result of exactly success starts the
 * fragment's timeout. Any other result either does the same or, during a reconfiguration, pauses
 * the connecting animation and shows a blocking dialog whose OK button closes the activity.
 * initNetworkHelper runs after every branch.
 */
package adddevice.wificonfig;

import android.animation.ValueAnimator;
import android.content.Context;

import com.dallatia.network.business.entity.BaseResponse;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutSetupConnectingBinding;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;
import com.tencent.mars.xlog.Log;

import java.util.Objects;

import app.dialog.message.MessageDialogBuilder;

public final class SetupResultConsumer implements io.reactivex.functions.Consumer {
    public final WifiConfigurationSetupFragment fragment;

    public SetupResultConsumer(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void accept(Object obj) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        BaseResponse baseResponse = (BaseResponse) obj;
        // Objects.equals makes a null result count as a failure rather than throwing.
        if (Objects.equals(baseResponse.getResult(), "success")) {
            Log.i("WifiConfigurationSetup", "setup Wifi Success");
            wifiConfigurationSetupFragment.scheduleTimeout();
        } else {
            if (wifiConfigurationSetupFragment.getViewModel().reConfiguring) {
                // SetupConnectingInflateListener sets connectingBinding when the stub inflates; if
                // it is still null here, this throws NullPointerException.
                LayoutSetupConnectingBinding connectingBinding = wifiConfigurationSetupFragment.connectingBinding;
                ValueAnimator valueAnimator = connectingBinding.progressIndicator.getProgressAnimator();
                // The progress view may have no animator, so pausing is skipped when it is null.
                if (valueAnimator != null) {
                    valueAnimator.pause();
                }
                Context context = wifiConfigurationSetupFragment.requireContext();
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context, 17);
                messageDialogBuilder.create();
                messageDialogBuilder.setMessageResource(R.string.add_device_reconfig_was_added);
                messageDialogBuilder.setNegativeButton(R.string.dialog_ok_text, R.color.dialog_btn_color, new SetupFinishClickListener(wifiConfigurationSetupFragment));
                // The dialog cannot be cancelled, so it is left only through OK, which finishes
                // the activity via SetupFinishClickListener.
                messageDialogBuilder.setCancelable(false);
                messageDialogBuilder.show();
            } else {
                // Outside reconfiguration, a failed result still starts the timeout, just as
                // success does.
                wifiConfigurationSetupFragment.scheduleTimeout();
            }
            Log.e("WifiConfigurationSetup", "setup Wifi Response Failed...");
        }
        wifiConfigurationSetupFragment.initNetworkHelper();
    }
}
