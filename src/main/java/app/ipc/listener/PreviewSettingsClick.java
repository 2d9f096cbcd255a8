/*
 * Click handler that opens the remote settings screen through ARouter for the device shown in the
 * preview. It builds a postcard for the route "/remote/remote_setting" with string extras "did",
 * "cloudId" and "KI", taken from the preview config's prefix, serial number and token. It then
 * navigates with RouterUtils from the fragment's context.
 */
package app.ipc.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.client.ipc.fragment.IpcPreviewFragment;

import app.router.RouterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSettingsClick implements View.OnClickListener {
    public final IpcPreviewFragment fragment;

    public PreviewSettingsClick(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        // This uses the same route and keys as PlaybackSettingsClick, but the values come from the
        // activity's preview config rather than a playback controller.
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/remote/remote_setting").withString("did", ipcPreviewFragment.getActivityViewModel().getPreviewConfig().getPrefix()).withString("cloudId", ipcPreviewFragment.getActivityViewModel().getPreviewConfig().getSerialNumber()).withString("KI", ipcPreviewFragment.getActivityViewModel().getPreviewConfig().getToken());
        Context requireContext = ipcPreviewFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(postcard, "postcard");
        RouterUtils.INSTANCE.navigate(requireContext, postcard, false);
    }
}
