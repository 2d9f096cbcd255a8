package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;
import xlog.setup.LogConfig;

public final class PreviewRingLightObserver implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewRingLightObserver(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        IpcPreviewFragment this$0 = fragment;
        Boolean it = (Boolean) o;
        int i = IpcPreviewFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int level = LogConfig.level;
        // Logs the alarm value, then stores it unchanged as the talk state, null included.
        Log.d("IpcPreviewFragment", " rablight alarm:  " + it);
        ((IpcPreviewViewModel) this$0.getViewModel()).getTalkState().setValue(it);
    }
}
