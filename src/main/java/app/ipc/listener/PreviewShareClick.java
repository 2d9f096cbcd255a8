/*
 * Click handler on the live preview screen that builds an ARouter postcard for the device sharing
 * route. It tags share_from with the preview route and did with the preview config prefix, then
 * navigates through RouterUtils with no download check.
 */
package app.ipc.listener;

import android.content.Context;
import android.view.View;

import app.router.RouterUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.fragment.IpcPreviewFragment;

public final class PreviewShareClick implements View.OnClickListener {
    public final IpcPreviewFragment fragment;

    public PreviewShareClick(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPreviewFragment fragment = this.fragment;
        Postcard postcard = ARouter.getInstance().build("/share/devices").withString("share_from", "/ipc/preview")
                .withString("did", fragment.getActivityViewModel().getPreviewConfig().getPrefix());
        Context context = fragment.requireContext();
        RouterUtils.INSTANCE.navigate(context, postcard, false);
    }
}
