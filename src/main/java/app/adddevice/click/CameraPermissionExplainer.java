/*
 * Supplies the rationale step of a PermissionX camera request made from the QR scanning fragment.
 * When the library reports permissions that need explaining, it builds a PermissionDialog from the
 * fragment's context, an explanatory string resource and the denied list. It then hands that
 * dialog to the scope, so the library can request again once the user confirms.
 */
package app.adddevice.click;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.ActivityUtils;
import app.permission.PermissionDialog;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;

import java.util.List;

public final class CameraPermissionExplainer implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public final ScanQrCodeFragment fragment;

    public CameraPermissionExplainer(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope permissionExplainScope, List<String> list) {
        Fragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionExplainScope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "deniedList");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // callback must run while the fragment is still attached.
        Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String explain = ActivityUtils.getString(R.string.add_device_request_camera_permission_explain);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(explain, "getString(R.string.add_d\u2026amera_permission_explain)");
        permissionExplainScope.showRequestReasonDialog(new PermissionDialog(requireContext, explain, list));
    }
}
