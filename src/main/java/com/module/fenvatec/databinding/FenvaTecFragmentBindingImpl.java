/*
 * Concrete fragment binding that collects the layout's views by index and builds the nested app
 * bar binding from the included view. It declares no variables. setVariable accepts any id,
 * onFieldChange ignores changes, and executeBindings clears mDirtyFlags. invalidateAll sets bit 0
 * and requests a rebind, and hasPendingBindings reports any nonzero flags.
 */
package com.module.fenvatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.module.fenvatec.R;

public class FenvaTecFragmentBindingImpl extends FenvaTecFragmentBinding  {

    /**
     * Index 1 is the included app bar and index 2 is the list. Index 0 is the root layout, which
     * gives the array size of 3 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.setting_list, 2);
    }

    public FenvaTecFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FenvaTecFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the app bar slot is empty, appBar becomes null instead of an exception being thrown.
        // If it is present, it goes through FenvaTecAppbarBinding.bind, which throws when any of
        // its own children is absent.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? FenvaTecAppbarBinding.bind((View) bindings[1]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // The root layout is also bindings[0]. Its tag is cleared here, and setRootTag on the next
        // line then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, resetting the flags is the whole binding pass.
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
