/*
 * Two-way binds a SettingSwitchNode to a LinearLayout row: the title field fills titleView, and
 * the checkedState LiveData drives switchView. Toggling the switch runs switchListener, which
 * writes the new state into checkedState; the observer on that LiveData then sets bit 0x1 and a
 * rebind follows. Bits in mDirtyFlags: 0x1 checkedState value, 0x2 new node, 0x4 full refresh.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import setting.node.SettingSwitchNode;

public class ItemSwitchLayoutBindingImpl extends ItemSwitchLayoutBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the title TextView and 2 is the
        // SwitchCompat, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the checkedState LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies every mask, and it is the only bit that attaches switchListener.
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
            this.item = (SettingSwitchNode) variable;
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
            // Field 0 is checkedState; other ids report no change.
            case 0 :
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemCheckedState = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeItemCheckedState(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCheckedState(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the title is not re-read on a checked-state change.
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
        java.lang.String titleViewTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ItemCheckedState = null;
        boolean unboxed = false;
        SettingSwitchNode item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {


                // checkedState is read for any dirty bit because a new node may hold a different
                // LiveData; registration follows it, and a null one stops observation.
                if (item != null) {
                    // read item.checkedState
                    ItemCheckedState = item.checkedState;
                }
                updateLiveDataRegistration(0, ItemCheckedState);
                // read item.checkedState.getValue()
                unboxed = androidx.databinding.ViewDataBinding.safeUnbox(ItemCheckedState != null ? ItemCheckedState.getValue() : null);
                // The title is read only for a new node or a full refresh.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.title
                    titleViewTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setChecked only changes the switch when the value differs, so the rebind after the
            // listener's own write is a no-op.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, unboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set once per full refresh and reads the current node each time it
            // fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewTitle);
        }
    }
    /**
     * Copies the switch's checked state into the node's checkedState; a null node or null LiveData
     * drops the change.
     */
    public androidx.databinding.InverseBindingListener switchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checkedState.setValue(switchView.isChecked())
            boolean switchViewIsChecked = switchView.isChecked();
            SettingSwitchNode item = ItemSwitchLayoutBindingImpl.this.item;
            if (item != null) {
                // item.checkedState
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemCheckedState = item.checkedState;
                if (itemCheckedState != null) {
                    itemCheckedState.setValue(switchViewIsChecked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checkedState
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
