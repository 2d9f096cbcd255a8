/*
 * Confirm action of FenvaTecClickListener's download-exit dialog. It opens /remote/remote_setting
 * with did from the config prefix and the activity's cloudId and KI, then sets showDownloadView to
 * false.
 */
package app.ipc.preview;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.IpcPreviewActivity;

import app.router.RouterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FenvaTecNavListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public FenvaTecNavListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Postcard navigation = ARouter.getInstance().build("/remote/remote_setting").withString("did", activity.getViewModel().getPreviewConfig().getPrefix()).withString("cloudId", activity.cloudId).withString("KI", activity.keyInfo);
        Intrinsics.checkNotNullExpressionValue(navigation, "postcard");
        RouterUtils.INSTANCE.navigate(activity, navigation, false);
        // This runs after navigate returns; the handler makes no download check of its own.
        activity.getViewModel().getShowDownloadView().setValue(Boolean.FALSE);
    }
}
