/*
 * Handles the PermissionX step where camera access can only be granted from system settings. It
 * logs the event, then gives the scope a PermissionDialog carrying the manual-setting message, the
 * denied permissions and a settings button label. Confirming that dialog lets the library send the
 * user to the app's settings page.
 */
package app.adddevice.click;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.ActivityUtils;
import app.permission.PermissionDialog;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.tencent.mars.xlog.Log;

import java.util.List;

public final class CameraPermissionSettingsCallback implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final ScanQrCodeFragment fragment;

    public CameraPermissionSettingsCallback(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope permissionDialogScope, List<String> list) {
        Fragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionDialogScope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "deniedList");
        // The tag matches the one DeviceExistsConsumer uses, so these entries group with the
        // scanning fragment's other log lines.
        Log.i("ScanQrCodeFragment", "PermissionX request [Manifest.permission.CAMERA] onForwardToSettings");
        Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String message = ActivityUtils.getString(R.string.permission_manually_setting);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.permission_manually_setting)");
        // Unlike the rationale dialog, this one passes a fourth argument, the button label
        // resource R.string.permission_dialog_setting.
        permissionDialogScope.showForwardToSettingsDialog(new PermissionDialog(requireContext, message, list, R.string.permission_dialog_setting));
    }
}
