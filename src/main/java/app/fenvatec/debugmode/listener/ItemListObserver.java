/*
 * Pushes each new item list into the fragment's adapter. It then subscribes an ItemStateObserver
 * to every item's LiveData, bound to the fragment's view lifecycle, so those subscriptions end
 * when the view is destroyed.
 */
package app.fenvatec.debugmode.listener;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.fenvatec.debugmode.DeviceDebugFragment;

import app.ui.model.item.BaseItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListObserver implements Observer {
    public final DeviceDebugFragment fragment;

    public ItemListObserver(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object v) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(v, "list");

        @SuppressWarnings("unchecked")
        List<BaseItem> list = (List<BaseItem>) v;

        BaseQuickAdapter adapter = fragment.mAdapter;
        // mAdapter must be assigned before a list is emitted; otherwise the Kotlin runtime throws
        // UninitializedPropertyAccessException, and the throw that follows only closes the branch.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.setList(list);

        for (BaseItem baseItem : list) {
            baseItem.getLiveData().observe(fragment.getViewLifecycleOwner(), new ItemStateObserver(baseItem, fragment));
        }
    }
}
