/*
 * Logs each Boolean it receives and writes it to the preview view model's mirror state LiveData.
 * PreviewSpotlightObserver also fills that field from the device's spotlight data.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * 灯光状态变化
 */
public final class PreviewSpotlightAlarmObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewSpotlightAlarmObserver(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IpcPreviewFragment fragment = this.fragment;
        Boolean it = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d("IpcPreviewFragment", " spotlight alarm:  " + it);
        ((IpcPreviewViewModel) fragment.getViewModel()).getMirrorState().setValue(it);
    }
}
