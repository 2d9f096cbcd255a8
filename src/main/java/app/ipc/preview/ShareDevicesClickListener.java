/*
 * Confirm action of ShareDeviceClickListener's download-exit dialog. It opens /share/devices with
 * the same extras, then sets showDownloadView to false.
 */
package app.ipc.preview;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.IpcPreviewActivity;

import app.router.RouterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDevicesClickListener implements View.OnClickListener {
    public final IpcPreviewActivity activity;

    public ShareDevicesClickListener(IpcPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IpcPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // share_from carries the preview screen's own route string.
        Postcard navigation = ARouter.getInstance().build("/share/devices").withString("share_from", "/ipc/preview").withString("did", activity.getViewModel().getPreviewConfig().getPrefix());
        Intrinsics.checkNotNullExpressionValue(navigation, "postcard");
        RouterUtils.INSTANCE.navigate(activity, navigation, false);
        // The download view is hidden only after navigate returns, and this handler makes no
        // download check of its own.
        activity.getViewModel().getShowDownloadView().setValue(Boolean.FALSE);
    }
}
