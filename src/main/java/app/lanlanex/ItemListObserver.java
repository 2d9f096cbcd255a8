/*
 * Observes the list of settings rows. Each new list replaces the adapter's contents, then an
 * ItemChangeObserver is registered on every row's LiveData. Those observers are tied to the
 * fragment's view lifecycle, so they are dropped when the view is destroyed. mAdapter must be set
 * on the fragment before the first list arrives.
 */
package app.lanlanex;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ItemListObserver implements Observer {
    public final LanlaNexSettingsFragment fragment;


    public ItemListObserver(LanlaNexSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        //itemList刷新时，执行的操作————
        LanlaNexSettingsFragment fragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        BaseQuickAdapter mAdapter = fragment.mAdapter;
        if (mAdapter != null) {
            mAdapter.setList(list);
        } else {
            // An unset mAdapter throws UninitializedPropertyAccessException here, so the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        //对itemList中每一项都添加observers
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            BaseItem item = (BaseItem) iterator.next();
            item.getLiveData().observe(fragment.getViewLifecycleOwner(), new ItemChangeObserver(item, fragment));
        }
    }
}
