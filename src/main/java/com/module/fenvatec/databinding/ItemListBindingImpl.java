/*
 * Binds a RecyclerCheckItem to the row's title. The label becomes the title text, and the title is
 * hidden when the label is null or empty. The list view is only located by its id and is not
 * filled here. Setting the item or invalidating sets a bit and asks for a rebind, which
 * executeBindings then applies.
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

import app.ui.model.item.RecyclerCheckItem;

public class ItemListBindingImpl extends ItemListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has no binding expression, so it is found by id and stored at index 2; the root
        // at index 0 and the title at index 1 come from binding tags.
        sViewsWithIds.put(R.id.list_rv, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; -1 keeps every bit pending until the
     * constructor resets it.
     */
    public long mDirtyFlags = -1;

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked for this row.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings masks with 0x3 and so rebinds the
                // title for either bit.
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
            this.mItem = (RecyclerCheckItem) variable;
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
        // No observable fields are registered, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerCheckItem item = mItem;
        java.lang.String ItemLabel = null;
        long itemFlags = dirtyFlags & 0x3L;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only for an empty label.
        int ItemLabelEmptyItemLabelVISIBLEItemLabelGONE = 0;

        if (itemFlags != 0) {
                if (item != null) {
                    ItemLabel = item.getLabel();
                }
                // TextUtils.isEmpty treats null and "" alike, so a null item, a null label and an
                // empty label all hide the title, while a label of "A" leaves it visible.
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
                // With no item, the title gets null text and is hidden.
                TextViewBindingAdapter.setText(this.title, ItemLabel);
                this.title.setVisibility(ItemLabelEmptyItemLabelVISIBLEItemLabelGONE);
        }
    }
}
