/*
 * Concrete footer binding that collects the layout's views into an index array and hands them to
 * the abstract parent. The layout has no bound variables. setVariable therefore accepts any id,
 * onFieldChange never reports a change, and executeBindings only clears the flags. invalidateAll
 * and executeBindings share mDirtyFlags under the instance lock, and hasPendingBindings reads it.
 * As a result, a rebind stays pending from construction until the first executeBindings.
 */
package com.module.fenvatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.module.fenvatec.R;

public class FenvaTecFootBindingImpl extends FenvaTecFootBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
     * sized 4: three ids plus the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_lyt, 1);
        sViewsWithIds.put(R.id.restart_btn, 2);
        sViewsWithIds.put(R.id.delete_btn, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FenvaTecFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot order follows sViewsWithIds, where 1 is the button row, 2 is restart and 3 is delete.
     * That is why slot 3 comes before slot 2 in the parent's argument order.
     */
    private FenvaTecFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single pending bit and schedules a rebind; the constructor calls this so the first
     * frame runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here; clearing the flags is what lets hasPendingBindings return false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
