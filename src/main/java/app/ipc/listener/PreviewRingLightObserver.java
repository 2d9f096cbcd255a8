/*
 * Logs each Boolean it receives, then copies it as is into the preview view model's talk state
 * LiveData.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewRingLightObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewRingLightObserver(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IpcPreviewFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d("IpcPreviewFragment", " rablight alarm:  " + it);
        ((IpcPreviewViewModel) fragment.getViewModel()).getTalkState().setValue(it);
    }
}
