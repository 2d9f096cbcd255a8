/*
 * Reacts to a new list of WDR setting items. It gives the list to the fragment's adapter and
 * attaches a WdrItemObserver, bound to the view lifecycle, to each item's LiveData.
 */
package app.remote.wdr;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.general.wdr.WdrFragment;

import app.ui.model.item.BaseItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class WdrListObserver implements Observer {
    public final WdrFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        BaseQuickAdapter baseQuickAdapter = fragment.mAdapter;
        // mAdapter must be created before the first list arrives. Otherwise this throws Kotlin's
        // uninitialized-property exception naming mAdapter.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BaseItem baseItem = (BaseItem) it.next();
                baseItem.getLiveData().observe(fragment.getViewLifecycleOwner(), new WdrItemObserver(baseItem, fragment));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public WdrListObserver(WdrFragment wdrFragment) {
        this.fragment = wdrFragment;
    }
}
