/*
 * Observer for the preview fragment that logs each siren alarm Boolean at debug level and passes
 * it unchanged to the fragment's notifyAlarmStatus.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.tencent.mars.xlog.Log;

public final class SirenAlarmObserver4 implements Observer {
    public final IpcPreviewFragment fragment;

    public SirenAlarmObserver4(IpcPreviewFragment ipcPreviewFragment) {
        this.fragment = ipcPreviewFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcPreviewFragment fragment = this.fragment;
        Boolean isOn = (Boolean) obj;
        Log.d("IpcPreviewFragment", "siren alarm observe alarm:  " + isOn);
        fragment.notifyAlarmStatus(isOn);
    }
}
