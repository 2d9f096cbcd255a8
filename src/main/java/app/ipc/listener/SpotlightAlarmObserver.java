/*
 * Observer that mirrors the spotlight state into the control menu. It sets the checked flag of the
 * "Spotlight" item in the activity's name-to-item map and redraws that item's row in the menu
 * adapter. If the map holds no Spotlight item, as when the rebuild skipped it for lack of the
 * ability, nothing changes.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import com.tencent.mars.xlog.Log;

import app.alarm.type.CtrlItem;
import kotlin.jvm.internal.Intrinsics;

public final class SpotlightAlarmObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public SpotlightAlarmObserver(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcCtrlFragment ipcCtrlFragment = this.fragment;
        Boolean spotlightOn = (Boolean) obj;
        Intrinsics.checkNotNullParameter(ipcCtrlFragment, "this$0");
        Log.i("IpcCtrlFragment", " spotlight alarm:  " + spotlightOn);
        IpcCtrlViewModel ipcCtrlViewModel = (IpcCtrlViewModel) ipcCtrlFragment.getViewModel();
        // A null emission throws here, so only TRUE and FALSE reach the branches below.
        Intrinsics.checkNotNullExpressionValue(spotlightOn, "it");
        // TRUE checks the item; any other value falls through and unchecks it.
        if (Intrinsics.areEqual(spotlightOn, Boolean.TRUE)) {
            CtrlItem ctrlItem = ipcCtrlFragment.getActivityViewModel().getCtrlItemMap().get("Spotlight");
            if (ctrlItem != null) {
                ctrlItem.setChecked(true);
                // The row to redraw is found by the item's position in the activity's item list.
                ipcCtrlFragment.getMenuAdapter().notifyItemChanged(ipcCtrlFragment.getActivityViewModel().getCtrlItems().indexOf(ctrlItem));
                return;
            }
            return;
        }
        // Same lookup as above, here clearing the checked state.
        CtrlItem ctrlItem2 = ipcCtrlFragment.getActivityViewModel().getCtrlItemMap().get("Spotlight");
        if (ctrlItem2 != null) {
            ctrlItem2.setChecked(false);
            ipcCtrlFragment.getMenuAdapter().notifyItemChanged(ipcCtrlFragment.getActivityViewModel().getCtrlItems().indexOf(ctrlItem2));
        }
    }
}
