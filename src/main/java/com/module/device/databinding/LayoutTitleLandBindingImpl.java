/*
 * Binds the landscape title layout. Construction maps seven views, six by resource id plus the
 * root, and then schedules a pass that only clears the dirty flag. setVariable accepts id 6 as a
 * FullScreenLiveViewModel but binds nothing from it, and no field changes are observed.
 */
package com.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.module.device.R;
import com.module.device.devicelist.FullScreenLiveViewModel;

public class LayoutTitleLandBindingImpl extends LayoutTitleLandBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots for mapBindings; slot 0 is the root ConstraintLayout, which
        // is the only view whose tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_start, 1);
        sViewsWithIds.put(R.id.iv_start, 2);
        sViewsWithIds.put(R.id.layout_middle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_end, 5);
        sViewsWithIds.put(R.id.iv_end, 6);
    }

    public LayoutTitleLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutTitleLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: 6 is iv_end, 2 iv_start, 5 layout_end, 3 layout_middle, 1
        // layout_start, 4 tv_title and 0 the root; zero observed slots are declared.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending pass; executeBindings clears it without touching any view.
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
        // A value of another type fails the cast with ClassCastException even though it is not
        // stored; any other id returns false.
        if (6 == variableId) {
            // the view model is accepted but nothing in this layout is bound to it
            FullScreenLiveViewModel viewModel = (FullScreenLiveViewModel) variable;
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
        // The pass does nothing but clear the flag, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
