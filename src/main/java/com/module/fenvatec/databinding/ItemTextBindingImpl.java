/*
 * Binds a NodeCheckItem to a layout whose title TextView shows the item's label. setVariable
 * stores the item under variable id 2 and sets dirty bit 0, while invalidateAll sets bit 1.
 * executeBindings copies and clears the flags under the lock, then reads the label outside it.
 * Either bit triggers a text update, so a null item or a null label sets the title to null.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.item.NodeCheckItem;

public class ItemTextBindingImpl extends ItemTextBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * Slot 0 is the root layout and slot 1 is the title view. No id map is passed, so both views
     * are located through their tags.
     */
    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh and is separate from the item bit. The 0x3 mask in
                // executeBindings covers both causes.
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

    /**
     * Any id other than 2 returns false, so a caller can tell when it sets a variable this layout
     * does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding variable id of the item
        if (2 == variableId) {
            this.item = (NodeCheckItem) variable;
            synchronized(this) {
                // Taken under the lock because executeBindings reads and clears the same field,
                // and an unguarded update could lose this bit.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes made during the pass set fresh
            // bits for the next pass. Example: after construction the flags are 0x2, and
            // setVariable(2, item) makes them 0x3. dirtyFlags then takes 0x3 and mDirtyFlags
            // returns to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NodeCheckItem item = this.item;
        String itemLabel = null;

        // Masking with 0x3 tests both bits, so the label is read after either a new item or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
