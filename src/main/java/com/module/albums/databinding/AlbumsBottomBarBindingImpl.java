/*
 * Drives two views from an AlbumsViewModel. ivCheckbox shows a selected or unselected drawable
 * based on loadingState, and editMode shows or hides layoutBottom. Setting the view model, calling
 * invalidateAll or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed.
 */
package com.module.albums.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.albums.R;
import com.module.albums.viewmodel.AlbumsViewModel;

public class AlbumsBottomBarBindingImpl extends AlbumsBottomBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 (the
        // root) and 1 (ivCheckbox) are not listed here, and they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divide_line, 2);
        sViewsWithIds.put(R.id.layout_select_all, 3);
        sViewsWithIds.put(R.id.layout_download, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.layout_share, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.layout_delete, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
    }

    public AlbumsBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, the range used by sViewsWithIds and by the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AlbumsBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for observed slots 0 and 1. Each entry is cast to the
        // type the base constructor expects in that position; for example, bindings[1] becomes
        // ivCheckbox.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.view.View) bindings[2]
        );
        // The tags of these two views are cleared once they are mapped, and setRootTag then
        // records this binding on the root.
        this.ivCheckbox.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks used in executeBindings, 0xd and 0xe, so a full refresh
            // recomputes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the "viewModel" id in the app-level variable table. Any other id returns false and
        // is ignored.
        if (6 == variableId) {
            setViewModel((com.module.albums.viewmodel.AlbumsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.albums.viewmodel.AlbumsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model refreshes both views and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadingState and slot 1 is editMode, matching the ids passed to
        // updateLiveDataRegistration. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedStateChanged(fieldId);
            case 1 :
                return onEnableStateChanged(fieldId);
        }
        return false;
    }
    public final boolean onSelectedStateChanged(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the "_all" id, counts as a change. It sets 0x1, the bit that drives
            // the checkbox drawable.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnableStateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that changes arriving while bindings
        // run set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = false;
        LiveData<Boolean> viewModelEditMode = null;
        AlbumsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoadingState = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableIvCheckboxContextViewModelLoadingStateGetValueIcCheckboxSelectedIcCheckboxUnselected = null;
        Boolean viewModelLoadingStateGetValue = null;
        int viewModelEditModeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue = false;
        Boolean viewModelEditModeGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a loadingState change, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // With a null view model this passes null, which drops any earlier observation
                    // in slot 0.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // A null value unboxes to false. For example, loadingState true selects
                    // ic_checkbox_selected, while false or null selects ic_checkbox_unselected.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    androidxAppcompatContentResResourcesGetDrawableIvCheckboxContextViewModelLoadingStateGetValueIcCheckboxSelectedIcCheckboxUnselected = AppCompatResources.getDrawable(this.ivCheckbox.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_unselected);
            }
            // 0xe is 0x2 | 0x4 | 0x8, so an editMode change alone leaves the checkbox drawable
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.editMode;
                    }
                    updateLiveDataRegistration(1, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.getValue()
                        viewModelEditModeGetValue = viewModelEditMode.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // editMode true gives VISIBLE. False or a null value gives GONE, which takes
                    // the bar out of the layout.
                    viewModelEditModeViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

              ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, androidxAppcompatContentResResourcesGetDrawableIvCheckboxContextViewModelLoadingStateGetValueIcCheckboxSelectedIcCheckboxUnselected);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.layoutBottom.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
