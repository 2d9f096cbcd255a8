/*
 * Observer of the item list: it hands the list to the adapter, then registers a PowerItemObserver
 * on each item's LiveData so slider changes flow back into the power data.
 */
package app.norvidor.handlers;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;

import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

import java.util.List;

/**
 * 电源管理列表观察者
 */
public final class PowerListObserver implements Observer {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public PowerListObserver(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List items = (List) o;
        fragment.mAdapter.setList(items);
        for (Object obj : items) {
            BaseItem item = (BaseItem) obj;
            // Bound to the fragment's view lifecycle, so these observers are removed when the view
            // is destroyed; LiveData may deliver an item's current value right away on
            // registration.
            item.getLiveData().observe(fragment.getViewLifecycleOwner(), new PowerItemObserver(fragment, item));
        }
    }
}
