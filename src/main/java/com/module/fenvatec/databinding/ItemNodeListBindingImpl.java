/*
 * Binds a RecyclerNodeCheckItem to the row's title, using the label as the text and hiding the
 * title when the label is null or empty. The RecyclerView is only looked up by id here.
 * setVariable and invalidateAll set dirty bits and request a rebind, and executeBindings clears
 * the bits and applies the title in one step.
 */
package com.module.fenvatec.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.fenvatec.R;

import app.ui.model.item.RecyclerNodeCheckItem;

public class ItemNodeListBindingImpl extends ItemNodeListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView carries no binding expression, so it is found by its id and placed at
        // index 2.
        sViewsWithIds.put(R.id.list_rv, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * 0x1 is set by a new item and 0x2 by invalidateAll; the initial -1 counts as pending until
     * the constructor overwrites it.
     */
    public long mDirtyFlags = -1;

    public ItemNodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemNodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that a row with no item yet still gets a first pass, which hides the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            this.mItem = (RecyclerNodeCheckItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // Nothing is registered for observation, so this always reports no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerNodeCheckItem item = mItem;
        java.lang.String ItemLabel = null;
        long itemFlags = dirtyFlags & 0x3L;
        // 0 stands for View.VISIBLE, which remains unless the label turns out to be empty.
        int ItemLabelEmptyItemLabelVISIBLEItemLabelGONE = 0;

        if (itemFlags != 0) {
                if (item != null) {
                    ItemLabel = item.getLabel();
                }
                // Null and "" both count as empty: a null item hides the title, and so does an
                // item whose label is "".
                boolean ItemLabelEmpty = TextUtils.isEmpty(ItemLabel);
            if(itemFlags != 0) {
                if(ItemLabelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (ItemLabelEmpty) {
                    ItemLabelEmptyItemLabelVISIBLEItemLabelGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The text and the visibility are always set together, so a hidden title never
                // keeps stale text from an earlier item.
                TextViewBindingAdapter.setText(this.title, ItemLabel);
                this.title.setVisibility(ItemLabelEmptyItemLabelVISIBLEItemLabelGONE);
        }
    }
}
