/*
 * PermissionX forward-to-settings callback for the setup screen. It builds a PermissionDialog from
 * the fragment's context, the manual-setting message, the denied permissions and a settings button
 * label, and asks the scope to show it. Unlike the scan and pre-configuration callbacks, it uses
 * the four-argument PermissionDialog constructor.
 */
package adddevice.wificonfig;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

import java.util.List;

import app.core.ActivityUtils;
import app.permission.PermissionDialog;

public final class WifiSetupPermissionDeniedCallback implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final WifiConfigurationSetupFragment fragment;

    public WifiSetupPermissionDeniedCallback(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List<String> deniedList) {
        Fragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        // The message is resolved to a String here, while the button text is passed as a resource
        // id.
        String message = ActivityUtils.getString(R.string.permission_manually_setting);
        int buttonText = R.string.permission_dialog_setting;
        // showForwardToSettingsDialog displays the given dialog on behalf of the request scope,
        // instead of this callback showing it directly.
        scope.showForwardToSettingsDialog(new PermissionDialog(requireContext, message, deniedList, buttonText));
    }
}
