/*
 * Declares the abstract data binding for the tab_item layout, which shows a ScheduleTabItem
 * through a label TextView. The item is held in the bindable mItem field. It is assigned through
 * the abstract setItem, which a concrete subclass implements.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.fenvatec.deterrence.ScheduleTabItem;

public abstract class TabItemBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    @NonNull
    public final TextView label;

    /**
     * Marked Bindable so that changes to the item can be announced through the binding's property
     * notifications.
     */
    @Bindable
    public ScheduleTabItem mItem;

    public TabItemBinding(Object bindingComponent, View root, int localFieldCount,
                          TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public abstract void setItem(@Nullable ScheduleTabItem Item);

    @androidx.annotation.NonNull
    public static TabItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // DataBindingUtil.inflate infers the return type, so no cast is needed here. The view is
        // created without a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.fenvatec.R.layout.tab_item, null, false);
    }
}
