/*
 * Two-way binds a SwitchItem to a ConstraintLayout row: the label fills titleView, and the item's
 * Boolean LiveData drives switchView's checked state. When the user toggles the switch,
 * switchListener writes the new state back into the same LiveData. That write reaches
 * onChangeItemLiveData, sets bit 0x1 and leads to a rebind. Bits in mDirtyFlags: 0x1 LiveData
 * value, 0x2 new item, 0x4 full refresh.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchItem;

public class ItemSwitchBindingImpl extends ItemSwitchBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the title TextView and 2 is the SwitchCompat,
        // cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask in executeBindings, and it is the only bit that attaches
                // switchListener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            this.item = (SwitchItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the item's LiveData; any other id reports no change.
            case 0 :
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLiveData(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next bind updates just the checked state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewLabel = null;
        SwitchItem item = this.item;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLiveData = null;
        boolean unboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The label is re-read only for a new item or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.getLabel()
                    titleViewLabel = item.getLabel();
                }
            }

                // The LiveData is fetched for any dirty bit because a new item may expose a
                // different one; registration moves the observer to it, or drops it when it is
                // null.
                if (item != null) {
                    // read item.liveData
                    itemLiveData = item.getLiveData();
                }
                updateLiveDataRegistration(0, itemLiveData);
                // read item.liveData.getValue()
                unboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemLiveData != null ? itemLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value
            // differs, so the rebind that follows the listener's own write does not toggle the
            // switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, unboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh because it does not depend on the
            // item; it reads the current item each time it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListener);
        }
    }
    /**
     * Runs when the switch's checked state changes; if the item or its LiveData is null, the new
     * state is dropped and not stored.
     */
    public androidx.databinding.InverseBindingListener switchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.liveData.setValue(switchView.isChecked())
            boolean switchViewIsChecked = switchView.isChecked();
            BaseItem item = ItemSwitchBindingImpl.this.item;
            if (item != null) {
                // item.liveData
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLiveData = item.getLiveData();
                if (itemLiveData != null) {
                    itemLiveData.setValue(switchViewIsChecked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.liveData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
