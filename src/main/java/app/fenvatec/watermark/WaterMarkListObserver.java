/*
 * Reacts to a new list of watermark setting items. It hands the list to the fragment's adapter,
 * then observes each item's LiveData with the shared no-op observer, tied to the view lifecycle.
 */
package app.fenvatec.watermark;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.general.watermark.WaterMarkFragment;

import app.ui.model.item.BaseItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class WaterMarkListObserver implements Observer {
    public final WaterMarkFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        BaseQuickAdapter baseQuickAdapter = fragment.mAdapter;
        // mAdapter must be created before the first list arrives. If it is still null, this throws
        // Kotlin's uninitialized-property exception naming mAdapter.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(list);
            Iterator it = list.iterator();
            // The no-op observer gives each item's LiveData an active observer while the view
            // lives, without reacting here.
            while (it.hasNext()) {
                ((BaseItem) it.next()).getLiveData().observe(fragment.getViewLifecycleOwner(), WaterMarkNoopObserver.instance);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public WaterMarkListObserver(WaterMarkFragment waterMarkFragment) {
        this.fragment = waterMarkFragment;
    }
}
