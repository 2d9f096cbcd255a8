/*
 * Observer that logs each RABLight alarm Boolean and mirrors it into the checked state of that
 * item in the control menu.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.alarm.type.CtrlItem;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import com.tencent.mars.xlog.Log;

public final class RabLightAlarmObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public RabLightAlarmObserver(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcCtrlFragment fragment = this.fragment;
        Boolean isOn = (Boolean) obj;
        Log.i("IpcCtrlFragment", " rablight alarm:  " + isOn);
        IpcCtrlViewModel viewModel = (IpcCtrlViewModel) fragment.getViewModel();
        // The item is looked up by the key RABLight in the activity view model's map; with no such
        // entry, the value is only logged.
        CtrlItem item = fragment.getActivityViewModel().getCtrlItemMap().get("RABLight");
        if (item != null) {
            item.setChecked(isOn);
            // The position comes from indexOf in the control item list, so only that row is
            // redrawn.
            fragment.getMenuAdapter().notifyItemChanged(fragment.getActivityViewModel().getCtrlItems().indexOf(item));
        }
    }
}
