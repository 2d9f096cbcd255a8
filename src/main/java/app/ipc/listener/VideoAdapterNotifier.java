/*
 * Runnable that refreshes one node's row in the video-line fragment's full video adapter. It finds
 * the node's position with getItemPosition and notifies the adapter that this item changed, so
 * only that row rebinds.
 */
package app.ipc.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ipc.fragment.IpcVideoLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapterNotifier implements Runnable {
    public final IpcVideoLineFragment fragment;
    public final g.f.a.a.a.o.c.b imageNode;

    public VideoAdapterNotifier(IpcVideoLineFragment ipcVideoLineFragment, g.f.a.a.a.o.c.b imageNode) {
        this.fragment = ipcVideoLineFragment;
        this.imageNode = imageNode;
    }

    @Override
    public final void run() {
        IpcVideoLineFragment ipcVideoLineFragment = this.fragment;
        g.f.a.a.a.o.c.b imageNode = this.imageNode;
        Intrinsics.checkNotNullParameter(ipcVideoLineFragment, "this$0");
        Intrinsics.checkNotNullParameter(imageNode, "$imageNode");
        BaseQuickAdapter baseQuickAdapter = ipcVideoLineFragment.totalVideosAdapter;
        BaseQuickAdapter baseQuickAdapter2;
        // The adapter field is set late; reading it while unset throws an uninitialized-property
        // exception instead of a null pointer.
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_totalVideosAdapter");
            throw null;
        } else {
            int positionInAll = baseQuickAdapter.getItemPosition(imageNode);
            // The field is read and checked again rather than reusing the first reference, with
            // the same exception if it is unset.
            baseQuickAdapter2 = ipcVideoLineFragment.totalVideosAdapter;
            if (baseQuickAdapter2 != null) {
                baseQuickAdapter2.notifyItemChanged(positionInAll);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_totalVideosAdapter");
            throw null;
        }
    }
}
