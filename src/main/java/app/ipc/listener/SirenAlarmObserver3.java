/*
 * Logs each siren alarm value at error level under the control fragment's tag, then sets the
 * fragment's alarm check to match.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

public final class SirenAlarmObserver3 implements Observer {
    public final IpcCtrlFragment fragment;

    public SirenAlarmObserver3(IpcCtrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcCtrlFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The message is built before the null check, so a null value is logged as "null" and then
        // throws.
        String msg = " siren alarm:  " + enabled;
        Log.e("IpcCtrlFragment", msg);
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        fragment.setAlarmChecked(enabled);
    }
}
