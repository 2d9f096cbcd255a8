/*
 * Shows or hides the whole landscape title bar according to two LiveData<Boolean> values from
 * IpcPreviewViewModel: hasAuthority and activeState. Observer slot 0 is registered on hasAuthority
 * and slot 1 on activeState. A change on either one reaches onFieldChange, which sets a dirty bit
 * and causes a rebind. executeBindings reads hasAuthority first, reads and observes activeState
 * only when hasAuthority is true, and makes the root VISIBLE only when both values are true.
 * Setting the view model or calling invalidateAll starts the same pass.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;

public class LiveTitleBarLandBindingImpl extends LiveTitleBarLandBinding  {

    /**
     * Maps eight ids to bindings slots 1 to 8; slot 0 is the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_start, 1);
        sViewsWithIds.put(R.id.iv_start, 2);
        sViewsWithIds.put(R.id.layout_middle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_end, 5);
        sViewsWithIds.put(R.id.iv_end, 6);
        sViewsWithIds.put(R.id.iv_end2, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveTitleBarLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the tagged root in slot 0 and the eight views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LiveTitleBarLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate all; it falls inside the 0xf mask that every stage of
                // executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // Only variable id 6 is accepted; for other ids the method returns false.
        if (6 == variableId) {
            setViewModel((com.client.ipc.viewmodel.IpcPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.ipc.viewmodel.IpcPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which makes the next pass read both LiveData values
            // again and register them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * fieldId 0 stands for a change to the whole value of the LiveData; it sets bit 0x1, and
     * returning true makes the base class schedule a rebind.
     */
    public final boolean onChangeViewModelHasAuthority(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles a change to activeState in the same way, setting bit 0x2.
     */
    public final boolean onChangeViewModelActiveState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other slot
        // returns false and starts no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAuthority(fieldId);
            case 1 :
                return onChangeViewModelActiveState(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps LiveData bits that arrive during a
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasAuthorityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActiveState = null;
        int viewVISIBLEViewGONE = 0;
        boolean viewModelHasAuthorityGetValueBoolean = false;
        boolean viewModelActiveStateGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAuthority = null;
        com.client.ipc.viewmodel.IpcPreviewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelActiveStateGetValue = null;

        // Any of the four input bits causes hasAuthority to be read again.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAuthority
                        viewModelHasAuthority = viewModel.getHasAuthority();
                    }
                    // Registering slot 0 again on each pass makes the observer follow the current
                    // view model's LiveData, or stop observing when the view model or the LiveData
                    // is null.
                    updateLiveDataRegistration(0, viewModelHasAuthority);


                    if (viewModelHasAuthority != null) {
                        // read viewModel.hasAuthority.getValue()
                        viewModelHasAuthorityGetValue = viewModelHasAuthority.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value counts as no authority.
                    viewModelHasAuthorityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAuthorityGetValue);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelHasAuthorityGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // activeState is only read while hasAuthority is true
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeState
                        viewModelActiveState = viewModel.getActiveState();
                    }
                    // When hasAuthority is false this call is skipped, so slot 1 keeps whatever
                    // registration an earlier pass left on it.
                    updateLiveDataRegistration(1, viewModelActiveState);


                    if (viewModelActiveState != null) {
                        // read viewModel.activeState.getValue()
                        viewModelActiveStateGetValue = viewModelActiveState.getValue();
                    }


                    viewModelActiveStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveStateGetValue);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.hasAuthority.getValue() ? viewModel.activeState.getValue() : false
                if(!viewModelHasAuthorityGetValueBoolean) {
                        viewModelActiveStateGetValueBoolean = false;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelActiveStateGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Only the case true-and-true gives VISIBLE; every other case hides the bar with
                // GONE.
                viewVISIBLEViewGONE = ((viewModelActiveStateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // The whole bar is hidden or shown through its root view rather than through its
            // children.
            this.mboundView0.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAuthority
        flag 1 (0x2L): viewModel.activeState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasAuthority.getValue() ? viewModel.activeState.getValue() : false ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasAuthority.getValue() ? viewModel.activeState.getValue() : false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasAuthority.getValue() ? viewModel.activeState.getValue() : false
        flag 7 (0x80L): viewModel.hasAuthority.getValue() ? viewModel.activeState.getValue() : false
    flag mapping end*/
}
