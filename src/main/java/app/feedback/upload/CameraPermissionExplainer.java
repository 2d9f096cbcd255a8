/*
 * Explains to the user why camera access is needed when the permission library reports denied
 * permissions. It builds a dialog from the fragment's context, a localized explanation string and
 * the denied list, then hands it to the scope so the library shows it and can ask again.
 */
package app.feedback.upload;

import android.content.Context;

import com.module.personcenter.R;
import com.module.personcenter.ui.FeedbackFragment;

import java.util.List;

import app.core.ActivityUtils;
import app.permission.PermissionDialog;

public final class CameraPermissionExplainer implements com.permissionx.guolindev.callback.ExplainReasonCallback {

    public final FeedbackFragment fragment;

    public CameraPermissionExplainer(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onExplainReason(@androidx.annotation.NonNull com.permissionx.guolindev.request.ExplainScope scope, @androidx.annotation.NonNull List<String> deniedList) {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this must run while the fragment is attached.
        Context context = fragment.requireContext();
        String message = ActivityUtils.getString(R.string.person_center_request_camera_permission_explain);
        scope.showRequestReasonDialog(new PermissionDialog(context, message, deniedList));
    }
}
