/*
 * Shares one album view model between the included top bar and bottom bar and keeps both children
 * in step with this binding. The dirty mask uses 0x1 and 0x2 for changes reported from the top and
 * bottom bar, 0x4 for a new model and 0x8 for a full refresh. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all fan out to both children. executeBindings passes the model down, then
 * runs the top bar's bindings before the bottom bar's.
 */
package com.module.albums.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.R;

public class FragmentAlbumsBindingImpl extends FragmentAlbumsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 includes albums_top_bar as slot 1 and albums_bottom_bar
        // as slot 2, and the list takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"albums_top_bar", "albums_bottom_bar"},
            new int[] {1, 2},
            new int[] {R.layout.albums_top_bar,
                R.layout.albums_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albums_rv, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.module.albums.databinding.AlbumsBottomBarBinding) bindings[2]
            , (com.module.albums.databinding.AlbumsTopBarBinding) bindings[1]
            );
        // The root of fragment_albums must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes become children, so a rebind that either one requests goes through this
        // binding.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the children get their own invalidateAll right
                // after.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return topBar.hasPendingBindings() || bottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (6 == variableId) {
            setViewModel((com.module.albums.viewmodel.AlbumsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.module.albums.viewmodel.AlbumsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 with field id 0 count. For example, localFieldId 1 sets 0x2,
        // and any other pair returns false without touching the mask.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        com.module.albums.viewmodel.AlbumsViewModel viewModel = mViewModel;
        // 0xc is 0x4 or 0x8. After setViewModel the mask holds 0x4, so both bars get the model; a
        // bar-only change, 0x1 or 0x2, leaves their models as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            bottomBar.setViewModel(viewModel);
            topBar.setViewModel(viewModel);
        }
        executeBindingsOn(topBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): bottomBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
