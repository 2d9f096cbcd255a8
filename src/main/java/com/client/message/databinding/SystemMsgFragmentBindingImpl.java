/*
 * Concrete binding for the system message screen. It maps the inflated views into slots, builds
 * the nested select/edit binding, and drives the SwipeRefreshLayout's refreshing state from the
 * view model's read-status LiveData. setViewModel, the LiveData path through onFieldChange and
 * onStatusChanged, and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the observer for the
 * current model, and applies its value. The nested binding is built once in the constructor and is
 * not updated by later passes.
 */
package com.client.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.client.message.R;

public class SystemMsgFragmentBindingImpl extends SystemMsgFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the include and the list are keyed by id. Slots 0 and 1 are filled by mapBindings
        // from tagged views: the SwipeRefreshLayout and the inner LinearLayout.
        viewIdMap.put(R.id.layout_select_edit, 2);
        viewIdMap.put(R.id.rv_list, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SystemMsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the two tagged views plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private SystemMsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindLayoutSelectEdit(bindings[2])
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags on both tagged views are cleared once they are mapped, so they no longer serve
        // as binding markers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Builds the included select/edit bar from its mapped view; null when the view is absent.
    @Nullable
    private static LayoutSelectEditBinding bindLayoutSelectEdit(@Nullable Object boundView) {
        if (boundView == null) {
            return null;
        }
        View rootView = (View) boundView;
        int id;
        // Each lookup writes id before searching, so when a break leaves the block, id names the
        // first absent view. For example, if tv_selected_count is absent, the first two lookups
        // succeed and id holds R.id.tv_selected_count.
        missingId: {
            id = R.id.iv_check_all_delete;
            ImageFilterView ivCheckAllDelete = (ImageFilterView) rootView.findViewById(id);
            if (ivCheckAllDelete == null) {
                break missingId;
            }

            id = R.id.iv_check_all_have_read;
            ImageFilterView ivCheckAllHaveRead = (ImageFilterView) rootView.findViewById(id);
            if (ivCheckAllHaveRead == null) {
                break missingId;
            }

            id = R.id.tv_selected_count;
            TextView tvSelectedCount = (TextView) rootView.findViewById(id);
            if (tvSelectedCount == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so an include with any other root type throws
            // ClassCastException here.
            return new LayoutSelectEditBinding((ConstraintLayout) rootView, ivCheckAllDelete,
                    ivCheckAllHaveRead, tvSelectedCount);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests the 0x7 mask, so this still
                // triggers a full read.
                mDirtyFlags = 0x4L;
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
        // Any id other than 8 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.client.message.viewmodel.SysMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.message.viewmodel.SysMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other fieldId is
     * ignored.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a change flagged while views
            // are being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelReadStatusGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReadStatus = null;
        com.client.message.viewmodel.SysMessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadStatusGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getReadStatusLiveData()
                viewModelReadStatus = viewModel.getReadStatusLiveData();
            }
            // This runs on every pass, so a new view model moves the observer in slot 0 to its
            // LiveData; a null model leaves null in that slot.
            updateLiveDataRegistration(0, viewModelReadStatus);


            if (viewModelReadStatus != null) {
                // read viewModel.getReadStatusLiveData().getValue()
                viewModelReadStatusGet = viewModelReadStatus.getValue();
            }


            // a missing value counts as false
            androidxDatabindingViewDataBindingSafeUnboxViewModelReadStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadStatusGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: LiveData holding true turns refreshing on, while a null model, null
            // LiveData or null value gives false.
            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelReadStatusGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReadStatusLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
