/*
 * Handles the permission library's forward-to-settings step for the feedback fragment. When
 * permissions stay denied, it builds a PermissionDialog from a localized title, the list of denied
 * permissions and a settings button label. It then hands that dialog to the scope to show, which
 * lets the user continue to the app's system settings.
 */
package app.feedback.upload;

import android.content.Context;

import app.permission.PermissionDialog;
import com.module.personcenter.R;
import com.module.personcenter.ui.FeedbackFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ManualPermissionSettingCallback implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final FeedbackFragment fragment;

    @Override
    public final void onForwardToSettings(@androidx.annotation.NonNull com.permissionx.guolindev.request.ForwardScope scope, @androidx.annotation.NonNull List<String> deniedList) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the library calls back.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String title = com.blankj.utilcode.util.StringUtils.getString(R.string.permission_manually_setting);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.permission_manually_setting)");
        scope.showForwardToSettingsDialog(new PermissionDialog(context, title, deniedList, R.string.permission_dialog_setting));
    }

    public ManualPermissionSettingCallback(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
