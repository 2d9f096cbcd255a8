/*
 * Binds one schedule tab item to a label view: the item's label becomes the text, and its selected
 * LiveData drives both the label's selected state and a text colour taken from the item's normal
 * or select colour. setItem, invalidateAll and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * view properties whose bits are set.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;


import app.fenvatec.deterrence.ScheduleTabItem;
import app.util2.ThemeUtils;

/**
 * 布局绑定实现类（DataBinding）
 */
public class TabItemBindingImpl extends TabItemBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // fields
    public long dirtyFlags = -1L;

    public TabItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @androidx.annotation.NonNull View root) {
        // The bindings array has two slots: index 0 is the root ConstraintLayout and index 1 the
        // label TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the item's selected LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        rootLayout.setTag(null);
        label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x4 means everything is stale, 0x1 marks a selected LiveData change, 0x2
            // a new item; 0x8 and 0x10 are only set inside executeBindings to choose the normal or
            // selected colour.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setItem((ScheduleTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ScheduleTabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item falls inside both the text mask 0x6 and the selection and colour mask
            // 0x7, so the next pass refreshes everything.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onLiveDataChanged(fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0 /* BR._all */: {
                synchronized(this) {
                        // A selected-value change sets 0x1, which lies inside 0x7 but not 0x6, so
                        // the next pass refreshes selection and colour but leaves the text alone.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScheduleTabItem item = this.mItem;
        int textColor = 0;
        java.lang.String itemLabel;
        boolean itemSelectedGetValueUnboxed;

        if ((dirtyFlags & 0x7L) != 0) {
            // read item.label
            itemLabel = (dirtyFlags & 0x6L) != 0 && item != null ? item.getLabel() : null;
            LiveData<java.lang.Boolean> itemSelected = null;
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Registering on every pass moves the observer to the current item's LiveData; a null
            // item drops the observer for slot 0.
            updateLiveDataRegistration(0, itemSelected);
            // safeUnbox turns a missing LiveData or a null value into false.
            itemSelectedGetValueUnboxed = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                // Exactly one of 0x8 or 0x10 gets set, so only the colour that will actually be
                // used is resolved below.
                if(itemSelectedGetValueUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            itemSelectedGetValueUnboxed = false;
            itemLabel = null;
        }

        int itemNormalTextColorResolved;
        if ((dirtyFlags & 0x8L) != 0) {
            int itemNormalTextColor = item != null ? item.getNormalTextColor() : 0;
            // The item's colour value is passed through ThemeUtils.resolveThemeAttr with the root
            // view's context before being applied.
            itemNormalTextColorResolved = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), itemNormalTextColor);
        } else {
            itemNormalTextColorResolved = 0;
        }
        int itemSelectTextColorResolved;
        if ((dirtyFlags & 0x10L) != 0) {
            int itemSelectTextColor = item != null ? item.getSelectTextColor() : 0;
            itemSelectTextColorResolved = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), itemSelectTextColor);
        } else {
            itemSelectTextColorResolved = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: only 0x1 dirty with value true gives 0x10, so the select colour is resolved
            // and used, while setText below is skipped because 0x1 & 0x6 is 0.
            textColor = itemSelectedGetValueUnboxed ? itemSelectTextColorResolved : itemNormalTextColorResolved;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.label.setSelected(itemSelectedGetValueUnboxed);
            this.label.setTextColor(textColor);
        }
    }
}
