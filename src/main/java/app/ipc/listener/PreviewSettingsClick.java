package app.ipc.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.client.ipc.fragment.IpcPreviewFragment;

import app.router.RouterUtils;
import j.y.c.j_2;

/**
 * Opens device settings from the live preview.
 */
public final class PreviewSettingsClick implements View.OnClickListener {
    public final IpcPreviewFragment fragment;

    public PreviewSettingsClick(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        int defaultCode = IpcPreviewFragment.DEFAULT_CODE;
        j_2.e(ipcPreviewFragment, "this$0");
        // The extras come from the preview controller. The names did, cloudId and KI must match
        // what the target screen reads.
        Postcard postcard = g.a.a.a.d.a.b().a("/remote/remote_setting").withString("did", ipcPreviewFragment.getPreviewController().deviceParams.deviceId).withString("cloudId", ipcPreviewFragment.getPreviewController().deviceParams.cloudId).withString("KI", ipcPreviewFragment.getPreviewController().deviceParams.kiCode);
        Context requireContext = ipcPreviewFragment.requireContext();
        j_2.d(requireContext, "requireContext()");
        j_2.d(postcard, "postcard");
        RouterUtils.navigateWithOptions$default(requireContext, postcard, null, 4);
    }
}
