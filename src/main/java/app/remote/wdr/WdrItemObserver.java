/*
 * On each change of an item's value, reattaches a WdrEnableObserver to that item if it is the
 * enable switch (id 0). Items with other ids are ignored.
 */
package app.remote.wdr;

import androidx.lifecycle.Observer;

import com.module.fenvatec.general.wdr.WdrFragment;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;

public final class WdrItemObserver implements Observer {
    public final BaseItem item;
    public final WdrFragment fragment;
    private WdrEnableObserver enableObserver;

    @Override
    public final void onChanged(Object obj) {
        if (item.getId() == 0) {
            SwitchItem switchItem = (SwitchItem) item;
            // The previous observer is removed first, so repeated changes do not stack
            // WdrEnableObservers that would each send their own write.
            if (enableObserver != null) {
                switchItem.getLiveData().removeObserver(enableObserver);
            }
            enableObserver = new WdrEnableObserver(fragment, item);
            // The new observer receives the current value on registration. WdrEnableObserver's
            // comparison with the cached flag decides whether that causes a write.
            switchItem.getLiveData().observe(fragment.getViewLifecycleOwner(), enableObserver);
        }
    }

    public WdrItemObserver(BaseItem baseItem, WdrFragment wdrFragment) {
        this.item = baseItem;
        this.fragment = wdrFragment;
    }
}
