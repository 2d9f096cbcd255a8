/*
 * Reacts to a switch item's value changing on the debug fragment. When the repository already
 * holds current data and the item has id 0, it copies the switch value into that data's enable
 * flag. It then recomputes the view model's dirty flag from hasChanges. The fragment's view model
 * supplies both the repository and the dirty flag.
 */
package app.fenvatec.debugmode.listener;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;

import com.module.fenvatec.debugmode.DeviceDebugFragment;
import com.module.fenvatec.debugmode.DeviceDebugViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EnableStateObserver implements Observer {
    public final DeviceDebugFragment fragment;
    public final BaseItem item;

    public EnableStateObserver(final DeviceDebugFragment fragment, final BaseItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onChanged(final Object v) {
        final DeviceDebugFragment fragment = this.fragment;
        final BaseItem item = this.item;
        Boolean checked = (Boolean) v;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        DeviceDebugViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(item, "item");

        // 对应数据存在
        if (model.getRepository().getCurrentData() != null) {
            // 比较各个数据项是否相同
            if (item.getId() == 0) {
                // Only the item with id 0 is mapped to the enable flag, and the cast assumes that
                // item is a SwitchItem; any other type throws ClassCastException.
                SwitchItem switchItem = (SwitchItem) item;

                Intrinsics.checkNotNull(model.getRepository().getCurrentData());
                // Writes only when the two values differ. A null switch value is stored as false,
                // because areEqual(null, true) is false.
                if (!Intrinsics.areEqual(model.getRepository().getCurrentData().getEnable(), switchItem.getLiveData().getValue())) {
                    Intrinsics.checkNotNull(model.getRepository().getCurrentData());
                    model.getRepository().getCurrentData().setEnable(Intrinsics.areEqual(switchItem.getLiveData().getValue(), true));
                }
            }

            // 设置内部值
            model.get_dirty().setValue(model.hasChanges());
        }
    }
}
