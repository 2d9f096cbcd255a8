package app.fenvatec.listeners;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.fragment.FenvaTecFragment;

import setting.node.SettingSwitchNode;

import java.util.List;

public final class DeviceListObserver implements Observer<List<? extends g.f.a.a.a.o.c.a>> {
    public final FenvaTecFragment fragment;

    public DeviceListObserver(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<? extends g.f.a.a.a.o.c.a> items) {
        BaseQuickAdapter adapter = fragment.getAdapter();
        // The adapter gets a new list built from items, then every row is redrawn before the views
        // refresh.
        adapter.D(j.t.h_2.g0(items));
        fragment.getAdapter().notifyDataSetChanged();
        fragment.refreshViews();
        // Watch every switch so that a toggle is saved to the device
        for (g.f.a.a.a.o.c.a group : items) {
            // A group with no children returns null and is skipped.
            Iterable children = group.i();
            if (children != null) {
                for (g.f.a.a.a.o.c.b child : (Iterable<g.f.a.a.a.o.c.b>) children) {
                    // A new observer is added for each switch on every list change. Each one is
                    // tied to the view lifecycle, so it is dropped when the view is destroyed.
                    if (child instanceof SettingSwitchNode) {
                        ((SettingSwitchNode) child).checked.observe(fragment.getViewLifecycleOwner(), new SwitchChangedObserver(fragment, child));
                    }
                }
            }
        }
    }
}
