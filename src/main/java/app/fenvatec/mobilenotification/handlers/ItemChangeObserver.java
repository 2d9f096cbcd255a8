/*
 * Observer registered for a settings item that copies the item's current UI value into the
 * repository's working data and then asks the repository to recompute whether anything differs
 * from the loaded baseline. It reads the value from the item's own live data, not from the
 * notified argument. Until the view model holds notification data, it only logs.
 */
package app.fenvatec.mobilenotification.handlers;

import androidx.lifecycle.Observer;

import com.module.core.bean.param.MobileNotificationData;
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationViewModel;
import com.tencent.mars.xlog.Log;

import app.ui.model.item.BaseItem;
import app.ui.model.item.IndicatorSeekBarItem;
import app.ui.model.item.SwitchItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChangeObserver implements Observer {

    public final MobileNotificationFragment fragment;
    public final BaseItem item;

    public ItemChangeObserver(MobileNotificationFragment fragment, BaseItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onChanged(Object o) {
        MobileNotificationViewModel viewModel = fragment.getViewModel();
        Log.e(viewModel.getTAG(), new StringBuilder("item.id: ").append(item.getId()).toString());
        // Before data has loaded there is nothing to edit, so the change is only logged and the
        // change flag is not recomputed.
        if (viewModel.getNotificationData() == null) {
            Log.e(viewModel.getTAG(), "get data null");
        } else {
            // id 0 is the enable switch, id 3 the interval seek bar
            int id = item.getId();
            if (id != 0) {
                if (id == 3) {
                    BaseItem seekBarItem = (IndicatorSeekBarItem) item;
                    MobileNotificationData current = viewModel.getRepository().getData();
                    int notificationInterval = current.getNotificationInterval();
                    Integer value = (Integer) seekBarItem.getLiveData().getValue();
                    // The interval is written only when it differs: a stored 30 with a seek bar at
                    // 45 stores 45, while 30 and 30 leaves the data untouched.
                    if (value == null || notificationInterval != value.intValue()) {
                        MobileNotificationData target = viewModel.getRepository().getData();
                        Object newValue = seekBarItem.getLiveData().getValue();
                        target.setNotificationInterval(((Number) newValue).intValue());
                    }
                }
            } else {
                BaseItem switchItem = (SwitchItem) item;
                MobileNotificationData current = viewModel.getRepository().getData();
                if (!Intrinsics.areEqual(current.getNotificationEnable(), switchItem.getLiveData().getValue())) {
                    MobileNotificationData target = viewModel.getRepository().getData();
                    // Only a live value of Boolean.TRUE enables notifications; false and null both
                    // store false.
                    target.setNotificationEnable(Intrinsics.areEqual(switchItem.getLiveData().getValue(), Boolean.TRUE));
                }
            }
            // Runs for every id once data exists, including ids other than 0 and 3, which write
            // nothing.
            viewModel.getRepository().refreshHasChanges();
        }
    }

}
