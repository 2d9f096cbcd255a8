/*
 * Two-way binds a SwitchWithTipsItem to a ConstraintLayout row: getLabel fills titleView,
 * getSubLabel fills subtitleView, and the item's Boolean LiveData drives switchView. When the user
 * toggles the switch, switchListener writes the state back to that LiveData, and the observer
 * callback then sets bit 0x1 so the switch is rebound. Bits in mDirtyFlags: 0x1 LiveData value,
 * 0x2 new item, 0x4 full refresh; executeBindings copies and clears them under the object lock.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.model.item.BaseItem;
import app.ui.model.item.SwitchWithTipsItem;

public class ItemSwitchTipsBindingImpl extends ItemSwitchTipsBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSwitchTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is the subtitle TextView, 2 is the title TextView
        // and 3 is the SwitchCompat, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSwitchTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item's LiveData, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies every mask in executeBindings, and it is the only bit that
                // attaches switchListener.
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
        // Only variable id 2 is accepted; any other id returns false and leaves state unchanged.
        if (2 == variableId) {
            this.item = (SwitchWithTipsItem) variable;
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
            // Field 0 is the item's LiveData; other ids report no change.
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
                    // Only 0x1 is set, so a value change refreshes the switch and leaves both
                    // texts as they are.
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
        java.lang.String subtitleViewSubLabel = null;
        java.lang.String titleViewLabel2 = null;
        SwitchWithTipsItem item = this.item;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLiveData = null;
        boolean unboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // Both texts are read only for a new item or a full refresh; with a null item they
                // stay null and the text views are cleared.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.subLabel
                    subtitleViewSubLabel = item.getSubLabel();
                    // read item.label2
                    titleViewLabel2 = item.getLabel();
                }

                // The LiveData is fetched for any dirty bit because a new item may expose a
                // different one; registration moves the observer, or drops it when it is null.
                if (item != null) {
                    // read item.liveData
                    itemLiveData = item.getLiveData();
                }
                updateLiveDataRegistration(0, itemLiveData);
                // read item.liveData.getValue()
                unboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemLiveData != null ? itemLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setChecked only changes the switch when the value differs, so the rebind caused by
            // the listener's own write does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, unboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener does not depend on the item, so it is attached only on a full refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewLabel2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewSubLabel);
        }
    }
    /**
     * Copies the switch's checked state into the current item's LiveData; a null item or null
     * LiveData drops the change.
     */
    public androidx.databinding.InverseBindingListener switchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.liveData.setValue(switchView.isChecked())
            boolean switchViewIsChecked = switchView.isChecked();
            BaseItem item = ItemSwitchTipsBindingImpl.this.item;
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
