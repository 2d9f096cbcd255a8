/*
 * Binds a fragment layout with three included child bindings (top bar, land tools and function
 * description) to one ActivityZoneViewModel. setViewModel, enabledFlag changes and invalidateAll
 * set bits in mDirtyFlags. executeBindings consumes those bits, hands the same view model to each
 * child, then runs each child's pending bindings so the whole tree updates in one pass.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to the children.
 * Three image views send taps through IndexedClickListener source ids 1 to 3 into onItemClick,
 * which starts loading, toggles the switch or sets enabledFlag to true.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.fenvatec.R;

import ui.indexedclick.IndexedClickListener;

public class FragmentActivityZoneBindingImpl extends FragmentActivityZoneBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Slot 0, the root, includes three layouts whose bindings go into slots 5, 6 and 7. The size 9
     * must equal the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_zone_top_bar", "activity_zone_land_tools", "activity_zone_fun_desc"},
            new int[] {5, 6, 7},
            new int[] {R.layout.activity_zone_top_bar,
            R.layout.activity_zone_land_tools,
            R.layout.activity_zone_fun_desc});
        sViewIds = new android.util.SparseIntArray();
        // Only the video frame is found by id, at slot 8; slots 1 to 4 are filled from binding
        // tags.
        sViewIds.put(R.id.video_fl, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
    /**
     * The source ids given to these listeners in the constructor are 2 for rootClickListener, 3
     * for ivRightClickListener and 1 for mClickListener; onItemClick switches on them.
     */
    @Nullable
    public final android.view.View.OnClickListener ivRightClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public FragmentActivityZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }
    private FragmentActivityZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots: 0 funDesc, 1 topBar, 2 landTools and 3 the view model's
        // enabledFlag, matching onFieldChange. The casts take ivLeft from slot 2, ivRight from 4,
        // ivExtra from 3 and rootLayout from 1.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.module.fenvatec.databinding.ActivityZoneLandToolsBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.module.fenvatec.databinding.ActivityZoneTopBarBinding) bindings[5]
            , (com.module.fenvatec.databinding.ActivityZoneFunDescBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivExtra.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // the parent.
        setContainedBinding(this.landTools);
        // rootLayout2 is the layout root at slot 0. rootLayout is the inner layout at slot 1,
        // whose visibility executeBindings controls.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setContainedBinding(this.funDesc);
        setRootTag(root);
        // listeners
        rootClickListener = new IndexedClickListener(this, 2);
        ivRightClickListener = new IndexedClickListener(this, 3);
        mClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full pass, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x20 falls inside masks 0x38, 0x30 and 0x20, so one
                // invalidation redoes visibility, the child view models and the listeners.
                mDirtyFlags = 0x20L;
        }
        // Children keep their own dirty flags, so they must be invalidated separately.
        topBar.invalidateAll();
        landTools.invalidateAll();
        funDesc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's pending work counts as pending here, because executeBindings runs the children
        // too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (landTools.hasPendingBindings()) {
            return true;
        }
        if (funDesc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the children's LiveData observers, such as the top bar's
        // enabledFlag, follow the same lifecycle as the parent's.
        topBar.setLifecycleOwner(lifecycleOwner);
        landTools.setLifecycleOwner(lifecycleOwner);
        funDesc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x10 falls in masks 0x38 and 0x30, so the next pass recomputes visibility and
            // passes the new model to the children, but skips the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 map to the child bindings and slot 3 to enabledFlag; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFunDesc(fieldId);
            case 1 :
                return onChangeTopBar(fieldId);
            case 2 :
                return onChangeLandTools(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only for field id 0 and returns true to request a
     * rebind.
     */
    public final boolean onChangeFunDesc(int fieldId) {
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
    public final boolean onChangeLandTools(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only in mask 0x38, so an enabledFlag change recomputes
                    // visibility without handing the view model to the children again.
                    mDirtyFlags |= 0x8L;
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
        com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
        int viewModelEnabledFlagViewGONEViewVISIBLE = 0;
        boolean viewModelEnabledFlagGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;

        // The child bits 0x1, 0x2 and 0x4 are in none of the masks here, so they only lead to the
        // executeBindingsOn calls at the end. With 0x8 alone, only visibility is redone.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                // Registering again each pass moves the observer to the current model's
                // enabledFlag, or removes it when the model or flag is null. Changes then arrive
                // as onFieldChange with local field 3.
                updateLiveDataRegistration(3, viewModelEnabledFlag);


                // read viewModel.enabledFlag.getValue()
                viewModelEnabledFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.getValue() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelEnabledFlagGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewModel.enabledFlag.getValue() ? View.GONE : View.VISIBLE
            viewModelEnabledFlagViewGONEViewVISIBLE = ((viewModelEnabledFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivLeft.setOnClickListener(mClickListener);
            this.ivRight.setOnClickListener(ivRightClickListener);
            this.ivExtra.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each child's setViewModel marks its own bits. The executeBindingsOn calls below then
            // apply those bits in this same pass.
            this.landTools.setViewModel(viewModel);
            this.topBar.setViewModel(viewModel);
            this.funDesc.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A true enabledFlag gives GONE and a false or missing one gives VISIBLE; this applies
            // to the inner layout only, not to rootLayout2.
            this.rootLayout.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
        }
        // Runs on every pass, even when no parent bit was set, so child-only changes are applied
        // here.
        executeBindingsOn(topBar);
        executeBindingsOn(landTools);
        executeBindingsOn(funDesc);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
        // viewModel.enabledFlag
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;



        switch(sourceId) {
            // A tap on ivExtra calls toggleSwitch; with no view model set, nothing happens.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.toggleSwitch()
                    viewModel.toggleSwitch();
                }
                break;
            }
            // A tap on ivRight sets enabledFlag to true. Through the observer at slot 3 this marks
            // bit 0x8, and the next pass sets rootLayout to GONE.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                    // read viewModel.enabledFlag.setValue(true)
                    viewModelEnabledFlag.setValue(((java.lang.Boolean) (true)));
                }
                break;
            }
            // A tap on ivLeft calls beginLoading.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.beginLoading()
                    viewModel.beginLoading();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 funDesc, 0x2 topBar, 0x4 landTools, 0x8 enabled flag, 0x10 view model, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
