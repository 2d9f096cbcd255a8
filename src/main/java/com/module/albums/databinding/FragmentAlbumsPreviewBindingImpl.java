/*
 * Concrete binding for the albums preview fragment. It maps the root FrameLayout, three included
 * bars and the ViewPager2 out of the inflated view, then passes one view model down to every bar.
 * Changes are recorded as bits in mDirtyFlags under the instance lock. setViewModel, invalidateAll
 * and the child-change callbacks set bits and request a rebind, and executeBindings later reads
 * and clears the bits before pushing the model and flushing each child.
 */
package com.module.albums.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.R;

public class FragmentAlbumsPreviewBindingImpl extends FragmentAlbumsPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, and 1 to 3 are the top, land top and bottom bars,
        // which match the bindings array casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"albums_preview_top_bar", "albums_preview_land_top_bar", "albums_preview_bottom_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.albums_preview_top_bar,
                R.layout.albums_preview_land_top_bar,
                R.layout.albums_preview_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager2 is not an included layout, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentAlbumsPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the included bars, and they match onFieldChange cases 0
        // to 2.
        super(bindingComponent, root, 3
            , (com.module.albums.databinding.AlbumsPreviewBottomBarBinding) bindings[3]
            , (com.module.albums.databinding.AlbumsPreviewLandTopBarBinding) bindings[2]
            , (com.module.albums.databinding.AlbumsPreviewTopBarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.landTopBar);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // This runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 4 alone. That is enough,
                // because the executeBindings mask 0x18 covers bit 4.
                mDirtyFlags = 0x10L;
        }
        topBar.invalidateAll();
        landTopBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of the three bars has unflushed changes. The lock is
     * released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (landTopBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.module.albums.viewmodel.AlbumsPreviewViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.albums.viewmodel.AlbumsPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is what executeBindings tests before forwarding the new model to the
            // bars.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        landTopBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow registration order: 0 is the land top bar, 1 the top bar and 2 the bottom
        // bar. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLandTopBar(fieldId);
            case 1 :
                return onChangeTopBar(fieldId);
            case 2 :
                return onChangeBottomBar(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0. Specific property ids return false.
     */
    public final boolean onChangeLandTopBar(int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.albums.viewmodel.AlbumsPreviewViewModel viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x10, and 0x10 & 0x18 is nonzero, so the
        // bars get the model even if it is null. Bits 0 to 2 alone skip this block.
        if ((dirtyFlags & 0x18L) != 0) {

            bottomBar.setViewModel(viewModel);
            landTopBar.setViewModel(viewModel);
            topBar.setViewModel(viewModel);
        }
        // Children are flushed on every pass, whatever the flags are.
        executeBindingsOn(topBar);
        executeBindingsOn(landTopBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landTopBar
        flag 1 (0x2L): topBar
        flag 2 (0x4L): bottomBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
