/*
 * Observer that opens the control fragment's expandable layout when it receives true and the
 * layout is not already expanded. A false value leaves the layout as it is, and this observer
 * never closes it.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.databinding.FragmentIpcCtrlBinding;
import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcCtrlFragment;

public final class CtrlPlayObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public CtrlPlayObserver(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseLiveFragment fragment = this.fragment;
        Boolean shouldOpen = (Boolean) obj;
        if (shouldOpen && !((FragmentIpcCtrlBinding) fragment.getDataBinding()).expandableLayout.isExpanded()) {
            ((FragmentIpcCtrlBinding) fragment.getDataBinding()).expandableLayout.open();
        }
    }
}
