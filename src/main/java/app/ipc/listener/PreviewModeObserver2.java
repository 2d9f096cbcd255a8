/*
 * Applies a new preview mode to the control fragment, after logging the mode and the fragment. The
 * mode is applied only when the application reports that it is not in the foreground; while in the
 * foreground the change is ignored.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.core.ActivityUtils;
import app.ipc.videoline.rx.PreviewMode;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewModeObserver2 implements Observer {
    public final IpcCtrlFragment fragment;

    public PreviewModeObserver2(IpcCtrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcCtrlFragment fragment = this.fragment;
        PreviewMode mode = (PreviewMode) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!((com.module.base.app.BaseApplication) fragment.requireActivity().getApplication()).isInForeground()) { // the flag is set while in background
            String msg = "previewMode: " + mode + "   this: " + fragment;
            Log.i("IpcCtrlFragment", msg);
            // A null mode throws here, before applyMode runs.
            Intrinsics.checkNotNullExpressionValue(mode, "it");
            fragment.applyMode(mode);
        }
    }
}
