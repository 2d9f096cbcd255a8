/*
 * Concrete binding for the alert message screen that keeps the SwipeRefreshLayout's refreshing
 * spinner in step with the view model's read-state LiveData. Changes are recorded as bits in
 * mDirtyFlags: setViewModel sets 0x2, a LiveData update arrives through onFieldChange and
 * onStatusChanged and sets 0x1, and invalidateAll sets 0x4. Each of these paths leads to
 * requestRebind. executeBindings later takes and clears the bits under the object's lock, then
 * reads the current value and applies it.
 */
package com.client.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.message.R;

public class AlertMsgFragmentBindingImpl extends AlertMsgFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These entries map layout ids to slots in the array that mapBindings fills. Slot 0 is not
        // listed here; it holds the tagged root, which is the SwipeRefreshLayout.
        viewIdMap.put(R.id.message_recycle, 1);
        viewIdMap.put(R.id.alert_check_all_layout, 2);
        viewIdMap.put(R.id.tv_alert_select_all, 3);
        viewIdMap.put(R.id.iv_check_all_have_read, 4);
        viewIdMap.put(R.id.iv_alert_check_all_delete, 5);
    }

    public AlertMsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private AlertMsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, index 0, which the read-state LiveData
        // uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first pass sets the spinner even before a view model
        // is assigned; with no model the spinner is set to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 8 returns false, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.client.message.viewmodel.AlertMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.message.viewmodel.AlertMessageViewModel ViewModel) {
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
     * Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other fieldId is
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
            // Copying and then clearing under the lock means a change flagged while the views are
            // being set survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelStatusGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStatus = null;
        com.client.message.viewmodel.AlertMessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = false;

        // The 0x7 mask covers all three bits, so a new model, a new LiveData value or
        // invalidateAll each cause the value to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getReadStateLiveData()
                    viewModelStatus = viewModel.getReadStateLiveData();
                }
            // The observer in slot 0 is re-registered on every pass, so swapping view models moves
            // observation to the new LiveData; a null model puts null in that slot.
            updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.getReadStateLiveData().getValue()
                    viewModelStatusGet = viewModelStatus.getValue();
                }


                // a missing value counts as false
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose LiveData holds true gives setRefreshing(true), while a null
            // model, null LiveData or null value gives false.
            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReadStateLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
