/*
 * Watches one item's value. For the item with id 0, it replaces its EnableStateObserver on that
 * item's LiveData and shows the fragment's edit layout only while the switch value is true.
 */
package app.fenvatec.debugmode.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;

import com.module.fenvatec.debugmode.DeviceDebugFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStateObserver implements Observer {
    public final BaseItem item;
    public final DeviceDebugFragment fragment;
    /**
     * Holds the observer registered last, so the next change can remove it before adding a new
     * one; this leaves at most one EnableStateObserver per ItemStateObserver.
     */
    private EnableStateObserver enableStateObserver;

    public ItemStateObserver(final BaseItem item, final DeviceDebugFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object v) {
        final BaseItem item = this.item;
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (item.getId() == 0) {
            SwitchItem switchItem = (SwitchItem) item;
            if (enableStateObserver != null) {
                switchItem.getLiveData().removeObserver(enableStateObserver);
            }
            enableStateObserver = new EnableStateObserver(fragment, item);
            switchItem.getLiveData().observe(fragment.getViewLifecycleOwner(), enableStateObserver);

            // A null value counts as not true, so the edit layout stays GONE until the switch
            // reads true.
            fragment.binding.editLayout.setVisibility(Intrinsics.areEqual(switchItem.getLiveData().getValue(), true) ? View.VISIBLE : View.GONE);
        }
    }
}
