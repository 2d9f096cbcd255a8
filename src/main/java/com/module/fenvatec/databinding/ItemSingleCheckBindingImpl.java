/*
 * Binds a CheckItem to a selectable row. The item's Boolean LiveData drives the icon's selected
 * state, and its labels and sub-label visibility fill the two text views. A new item or an
 * invalidation sets dirty bits and requests a rebind. A LiveData change arrives through
 * onFieldChange with its own bit, so only the icon state is refreshed. executeBindings takes and
 * clears the bits under the lock before applying them.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.model.item.CheckItem;

public class ItemSingleCheckBindingImpl extends ItemSingleCheckBinding  {

    /**
     * Bit 0x1 marks a LiveData change, 0x2 a new item and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSingleCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSingleCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the item's LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 and returns true only for field id 0; any other id leaves the flags unchanged.
     */
    public final boolean onChangeItemLiveData(int fieldId) {
        // 0 is the id that stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x4, which passes both the 0x7 and 0x6 masks,
                // so every view is set on the next pass.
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
        // 2 is the variable id of the bound item
        if (2 == variableId) {
            this.mItem = (CheckItem) variable;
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
        // Slot 0 is the only observed field, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemLiveData(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckItem item = mItem;
        // For example, a LiveData change gives dirtyFlags 0x1. itemFlags is then 0x1, so the icon
        // is updated, while 0x1 & 0x6 is 0, so the text views keep their content.
        long itemFlags = dirtyFlags & 0x7L;
        boolean ItemLiveDataSafeUnbox = false;
        java.lang.String ItemSubLabel = null;
        int ItemSubLabelVisibility;
        java.lang.String itemLabel;

        if (itemFlags != 0) {
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    ItemSubLabel = item.getSubLabel();
                    ItemSubLabelVisibility = item.getVisibilitySubLabel();
                    itemLabel = item.getLabel();
                } else {
                    ItemSubLabelVisibility = 0;
                    ItemSubLabel = null;
                    itemLabel = null;
                }

                LiveData itemLiveData;
                if (item != null) {
                    itemLiveData = item.getLiveData();
                } else {
                    itemLiveData = null;
                }
                // Switches observation to the current item's LiveData and releases any LiveData
                // observed for an earlier item.
                updateLiveDataRegistration(0, itemLiveData);
                // A null item, a null LiveData and a null value all unbox to false, which leaves
                // the icon unselected.
                ItemLiveDataSafeUnbox = ViewDataBinding.safeUnbox(itemLiveData != null ? (Boolean) itemLiveData.getValue() : null);
        } else {
            ItemSubLabelVisibility = 0;
            itemLabel = null;
        }
        if (itemFlags != 0) {
            this.icon.setSelected(ItemLiveDataSafeUnbox);
        }
        // With no item, both texts are null and the visibility is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ItemSubLabel);
            this.titleView.setVisibility(ItemSubLabelVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, itemLabel);
        }
    }
}
