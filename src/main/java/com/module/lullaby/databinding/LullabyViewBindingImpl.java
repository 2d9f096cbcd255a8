/*
 * Binding for the default lullaby_view layout, which binds only a root and a RecyclerView. The
 * views are located through mapBindings, the recycler by its resource id. The dirty mask only
 * follows the rebind cycle: executeBindings reads no variable and writes no view, so setting the
 * view model just stores it.
 */
package com.module.lullaby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.lullaby.LullabiesViewModel;
import com.module.lullaby.R;

public class LullabyViewBindingImpl extends LullabyViewBinding  {

    /**
     * Lists views found by resource id rather than by binding tag, here R.id.lullaby_recycler in
     * slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lullaby_recycler, 1);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LullabyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LullabyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, and null for the background image and title, which this variant
        // does not bind.
        super(
                bindingComponent
                , root
                , 0
                , null
                , (RecyclerView) bindings[1]
                , null
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and executeBindings only clears it.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same variable id 6 as the landscape binding, so callers can set the view model
        // without knowing which variant was inflated.
        if (6 == variableId) {
            setViewModel((LullabiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LullabiesViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, since executeBindings does not read
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots no field change can arrive, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
