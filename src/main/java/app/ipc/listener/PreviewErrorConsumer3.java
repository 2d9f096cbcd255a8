/*
 * RxJava error consumer for the preview fragment. It hides the loading indicator and shows the
 * same short failure toast for any Throwable.
 */
package app.ipc.listener;

import com.client.ipc.R;
import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.module.base.BaseFragment;
import io.reactivex.functions.Consumer;

public final class PreviewErrorConsumer3 implements Consumer {
    public final IpcPreviewFragment fragment;

    public PreviewErrorConsumer3(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        // Loading is hidden first so the indicator doesn't stay on screen after the request has
        // failed.
        fragment.hideLoading();
        ToastUtils.showShort(R.string.ipc_failed);
    }
}
