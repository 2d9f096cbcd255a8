/*
 * Same behaviour as WifiPrePermissionDeniedCallback, bound to the scan fragment instead. It
 * receives a scope and the denied permissions and hands the scope a PermissionDialog built from
 * this fragment's context, the manual-setting message, that list and a settings button label.
 */
package adddevice.wificonfig;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment;

import java.util.List;

import app.core.ActivityUtils;
import app.permission.PermissionDialog;

public final class WifiScanPermissionDeniedCallback implements g.m.a.b.b {
    public final WifiConfigurationScanFragment fragment;

    public WifiScanPermissionDeniedCallback(WifiConfigurationScanFragment wifiConfigurationScanFragment) {
        this.fragment = wifiConfigurationScanFragment;
    }

    @Override
    public final void a(g.m.a.d.n_2 scope, List deniedList) {
        Fragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        String message = ActivityUtils.getString(R.string.permission_manually_setting);
        // The message is already resolved to a String, while the button text stays a resource id.
        int buttonText = R.string.permission_dialog_setting;
        // The dialog is only passed to scope.a; nothing here shows it.
        scope.a(new PermissionDialog(requireContext, message, deniedList, buttonText, 0, 16));
    }
}
