/*
 * RxJava error consumer for the preview fragment. It ignores the throwable and only hides the
 * fragment's loading display, so a failed stream does not leave the spinner showing.
 */
package app.ipc.listener;

import com.client.ipc.fragment.IpcPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewErrorConsumer2 implements io.reactivex.functions.Consumer {
    public final IpcPreviewFragment fragment;

    public PreviewErrorConsumer2(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override
    public final void accept(Object obj) {
        IpcPreviewFragment ipcPreviewFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(ipcPreviewFragment, "this$0");
        ipcPreviewFragment.dismissLoading();
    }
}
