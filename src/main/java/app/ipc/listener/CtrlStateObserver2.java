/*
 * Forwards each Boolean value from an observed LiveData to the control fragment's updateCtrlState,
 * with no checks or conversion of its own.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;

public final class CtrlStateObserver2 implements Observer {
    public final IpcCtrlFragment fragment;

    public CtrlStateObserver2(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcCtrlFragment fragment = this.fragment;
        Boolean state = (Boolean) obj;
        fragment.updateCtrlState(state);
    }
}
