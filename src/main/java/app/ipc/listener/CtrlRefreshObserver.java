/*
 * Observer that, on each change of the watched value, asks the control fragment's view model to
 * refresh. The emitted value is cast to Boolean, but its value has no effect on the refresh call.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcCtrlViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CtrlRefreshObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public CtrlRefreshObserver(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseLiveFragment baseLiveFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // The fragment reference is checked for null before the view model is reached.
        Intrinsics.checkNotNullParameter(baseLiveFragment, "this$0");
        ((IpcCtrlViewModel) baseLiveFragment.getViewModel()).refresh();
    }
}
