/*
 * Binds the download-file-list layout to a DownloadFileViewModel through one boolean LiveData,
 * which it gets from the view model's isBusy(). When that value is false the emptyText view is
 * shown, and when it is true the view is hidden. Setting the view model, or a change in the
 * observed LiveData, only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads the LiveData, re-registers it on
 * observer slot 0 and applies the visibility. Views are located once, in the constructor, by
 * mapBindings.
 */
package com.client.ipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;

public class FragmentDownloadFileListBindingImpl extends FragmentDownloadFileListBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 (the root) and slot 1
     * (emptyText) are not listed here, and the constructor clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancle, 2);
        sViewsWithIds.put(R.id.tv_download_file_list_tip, 3);
        sViewsWithIds.put(R.id.tv_download_file_list, 4);
        sViewsWithIds.put(R.id.download_file_list_rv, 5);
        sViewsWithIds.put(R.id.iv_download_list_null, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDownloadFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 7 slots, one more than the highest
        // slot index, 6, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDownloadFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData registered on slot 0. Array
        // entries go in the order the parent constructor expects, so slot 5, the RecyclerView,
        // comes first.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x4 on its own stands for
                // everything: executeBindings tests each path against mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit remains, that is until executeBindings copies
            // and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the view model variable. Any other id leaves the binding untouched and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (7 == variableId) {
            setViewModel((com.client.ipc.viewmodel.DownloadFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.ipc.viewmodel.DownloadFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about property 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyLiveData(int fieldId) {
        // Only field id 0, the LiveData's value, marks bit 0x1 dirty. Returning true tells the
        // caller that a rebind is needed.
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
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean currentViewModelEmptyLiveEmpty = false;
        int viewModelEmptyLiveEmptyViewVISIBLEViewGONE = 0;
        // field viewModel
        com.client.ipc.viewmodel.DownloadFileViewModel viewModel = mViewModel;
        // field viewModel.emptyLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyLiveData = null;
        // field viewModel.emptyLiveData.getValue()
        java.lang.Boolean viewModelEmptyLiveDataGetValue = null;

        // Mask 0x7 covers the LiveData, view model and rebind-all bits, so any of them recomputes
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyLiveData
                    viewModelEmptyLiveData = viewModel.isBusy();
                }
                // Registering a null LiveData, which happens when there is no view model, drops
                // the observer on slot 0. A different LiveData instance replaces the one observed
                // before.
                updateLiveDataRegistration(0, viewModelEmptyLiveData);
                // A missing LiveData or a null value reaches safeUnbox as null and becomes false,
                // so emptyText ends up VISIBLE.
                if (viewModelEmptyLiveData != null) {
                    // read viewModel.emptyLiveData.getValue()
                    viewModelEmptyLiveDataGetValue = viewModelEmptyLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyLiveData.getValue())
                currentViewModelEmptyLiveEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLiveDataGetValue);
            // Bits 0x10 and 0x8 record which branch of the condition was taken, and only in the
            // local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(currentViewModelEmptyLiveEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hidden while the value is true
                viewModelEmptyLiveEmptyViewVISIBLEViewGONE = currentViewModelEmptyLiveEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, true gives GONE, while false or a missing value gives VISIBLE.
            this.emptyText.setVisibility(viewModelEmptyLiveEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty bits: 0x1 viewModel.emptyLiveData, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
