/*
 * Keeps a top bar layout in step with an ActivityZoneViewModel through the Android data binding
 * runtime. Setting the view model, a change in its enabledFlag LiveData, or invalidateAll each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * in one locked step and does only the work they call for. Taps on the two containers go through
 * IndexedClickListener instances with source ids 1 and 2 into onItemClick, which writes true into
 * the view model's savingFlag or toggleFlag. The whole root is hidden while enabledFlag holds true
 * and shown otherwise.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.fenvatec.R;

import ui.indexedclick.IndexedClickListener;

public class ActivityZoneTopBarBindingImpl extends ActivityZoneTopBarBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 2 are not
     * listed here, so mapBindings fills them from the views' binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.iv_start, 3);
        sViewIds.put(R.id.layout_title, 4);
        sViewIds.put(R.id.tv_title, 5);
        sViewIds.put(R.id.tv_end, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener startClickListener;
    /**
     * Each listener calls onItemClick with its own source id: 1 for startClickListener on
     * leftContainer and 2 for endClickListener on rightContainer. A new listener id needs a
     * matching case in onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener endClickListener;

    public ActivityZoneTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged containers at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private ActivityZoneTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which enabledFlag uses at index 0. The casts
        // choose slots by position, so their order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were only needed so mapBindings could find these views; they are
        // cleared now that the fields hold the views.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        startClickListener = new IndexedClickListener(this, 1);
        endClickListener = new IndexedClickListener(this, 2);
        // Schedules the first full pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, so only the full-rebind bit 0x4 is
                // left. Because 0x4 lies inside the 0x7 mask, one full pass sets both the
                // listeners and the visibility.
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
        boolean variableSet = true;
        // Only variable id 6 is accepted, and the cast throws ClassCastException if the object is
        // not an ActivityZoneViewModel. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass recomputes visibility from the new model but
            // does not attach the click listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the enabledFlag LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledFlag(int fieldId) {
        // Only field id 0 marks the binding dirty and returns true, which tells the runtime a
        // rebind is needed; other ids return false and leave the flags as they are.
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
        // The flags are copied and zeroed under one lock. A change that arrives while this pass
        // runs therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
        int viewModelEnabledFlagViewGONEViewVISIBLE = 0;
        boolean viewModelEnabledFlagGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;

        // Mask 0x7 covers an enabledFlag change, a new view model and a full rebind. For example,
        // after setViewModel the flags are 0x2: 0x2 & 0x7 is nonzero, so visibility is recomputed,
        // but 0x2 & 0x4 is zero, so the listeners are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, or with a null value in the LiveData, safeUnbox gives false,
                // so the root stays VISIBLE.
                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                // Registering again on every pass moves the observer to the current model's
                // LiveData, or removes it when there is none. A replaced model's flag then no
                // longer reaches this binding.
                updateLiveDataRegistration(0, viewModelEnabledFlag);


                // read viewModel.enabledFlag.getValue()
                viewModelEnabledFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnabledFlagGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.enabledFlag.getValue() ? View.GONE : View.VISIBLE
            viewModelEnabledFlagViewGONEViewVISIBLE = ((viewModelEnabledFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, such as the one the constructor's
        // invalidateAll triggers. Passes caused by model or flag changes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftContainer.setOnClickListener(startClickListener);
            this.rightContainer.setOnClickListener(endClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A true enabledFlag gives View.GONE; a false or missing flag gives View.VISIBLE for
            // the whole root layout.
            this.rootLayout.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.savingFlag
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSavingFlag = null;
        // viewModel.toggleFlag
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelToggleFlag = null;



        // Source ids match those given to IndexedClickListener in the constructor. A tap while no
        // view model is set does nothing.
        switch(sourceId) {
            // A tap on leftContainer writes true into savingFlag. It never writes false, so each
            // tap makes LiveData dispatch true again to active observers.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.savingFlag
                    viewModelSavingFlag = viewModel.getSavingFlag();
                    // read viewModel.savingFlag.setValue(true)
                    viewModelSavingFlag.setValue(((java.lang.Boolean) (true)));
                }
                break;
            }
            // A tap on rightContainer writes true into toggleFlag in the same way.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.toggleFlag
                    viewModelToggleFlag = viewModel.getToggleFlag();
                    // read viewModel.toggleFlag.setValue(true)
                    viewModelToggleFlag.setValue(((java.lang.Boolean) (true)));
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 enabled flag changed, 0x2 view model set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
