/*
 * Click handler that opens the remote settings screen through ARouter for the device the playback
 * controller is bound to. It builds a postcard for the route "/remote/remote_setting" with three
 * string extras, "did", "cloudId" and "KI", read from the controller's device params. It then
 * hands the postcard to RouterUtils with the fragment's context.
 */
package app.ipc.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.client.ipc.fragment.IpcPlaybackFragment;

import app.router.RouterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSettingsClick implements View.OnClickListener {
    public final IpcPlaybackFragment fragment;

    public PlaybackSettingsClick(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPlaybackFragment ipcPlaybackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ipcPlaybackFragment, "this$0");
        // The values come from the playback controller's deviceParams; PreviewSettingsClick fills
        // the same keys from the preview config instead.
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/remote/remote_setting").withString("did", ipcPlaybackFragment.getPlaybackController().deviceParams.deviceId).withString("cloudId", ipcPlaybackFragment.getPlaybackController().deviceParams.cloudId).withString("KI", ipcPlaybackFragment.getPlaybackController().deviceParams.kiCode);
        Context requireContext = ipcPlaybackFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(postcard, "postcard");
        RouterUtils.INSTANCE.navigate(requireContext, postcard, false);
    }
}
