/*
 * Drives the tool row from an ActivityZoneViewModel and routes its taps back to it. Three LiveData
 * fields of the model (changed, switchFlag and enabledFlag) are observed as local fields 0 to 2.
 * Their changes, a new view model and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings claims the bits and updates only the affected views: button text color,
 * third-icon selection and root visibility, plus click listeners on a full invalidation. Each
 * click listener carries a source id that onItemClick maps to one view model action.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.fenvatec.R;

/**
 * Implements ItemClickCallback so the four IndexedClickListener instances created in the
 * constructor call back into onItemClick with their source id.
 */
public class ActivityZoneLandToolsBindingImpl extends ActivityZoneLandToolsBinding implements ui.indexedclick.IndexedClickListener.ItemClickCallback {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mThirdIconClick;
    @Nullable
    public final android.view.View.OnClickListener mButtonClick;
    @Nullable
    public final android.view.View.OnClickListener mSecondIconClick;
    @Nullable
    public final android.view.View.OnClickListener mFirstIconClick;
    /**
     * Bits: 0x1 changed, 0x2 switchFlag, 0x4 enabledFlag, 0x8 view model replaced, 0x10 full
     * invalidation. The value -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityZoneLandToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed; mapBindings fills 5 slots, with slot 0 the root and slots 1 to 4
        // the button and icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityZoneLandToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: button is slot 2, firstIcon 3, secondIcon 1 and
        // thirdIcon 4. The 3 is the number of observed LiveData fields.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        // Tags are cleared once the views have been mapped into slots.
        this.button.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId that onItemClick switches
        // on: 4 third icon, 2 button, 1 second icon, 3 first icon.
        mThirdIconClick = new ui.indexedclick.IndexedClickListener(this, 4);
        mButtonClick = new ui.indexedclick.IndexedClickListener(this, 2);
        mSecondIconClick = new ui.indexedclick.IndexedClickListener(this, 1);
        mFirstIconClick = new ui.indexedclick.IndexedClickListener(this, 3);
        // Runs after the listeners are created, so the pass triggered by bit 0x10 attaches
        // listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, keeping only 0x10. Every mask in executeBindings (0x1f,
            // 0x19, 0x1a, 0x1c, 0x10) includes that bit, so one pass refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one handled; other ids return false.
        if (6 == variableId) {
            setViewModel((com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three value masks, so a new model, including null, makes the next
            // pass re-read and re-register all three LiveData fields.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of each observed value
        switch (localFieldId) {
            // Local field 0 is changed; its updates mark 0x1 for the button color.
            case 0:
                LiveData<Boolean> viewModelChanged = (LiveData<Boolean>) object;
                return onChangeViewModelChanged(fieldId);
            // Local field 1 is the switchFlag registered in executeBindings. Its change marks bit
            // 0x2, which the 0x1a mask reads for the third icon.
            case 1:
                MutableLiveData<Boolean> viewModelSwitchFlag = (MutableLiveData<Boolean>) object;
                return onChangeViewModelToggleFlag(fieldId);
            // Local field 2 is enabledFlag; its updates mark 0x4 for the root visibility.
            case 2:
                MutableLiveData<Boolean> viewModelEnabledFlag = (MutableLiveData<Boolean>) object;
                return onChangeViewModelEnabledFlag(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelChanged(int fieldId) {
        // fieldId 0 is the only change that marks the bit; any other id is ignored and reported as
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelToggleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so anything that sets a bit
            // during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChanged = null;
        java.lang.Boolean viewModelChangedGetValue = null;
        int viewModelChangedTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchFlag = null;
        java.lang.Boolean viewModelSwitchFlagGetValue = null;
        boolean viewModelSwitchFlagInt0 = false;
        com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;

        int viewModelEnabledFlagViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;
        boolean viewModelEnabledFlagInt0 = false;
        java.lang.Boolean viewModelEnabledFlagGetValue = null;

        // A pass carrying none of the five bits reads no LiveData, and the masks below then skip
        // every view.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changed
                        viewModelChanged = viewModel.getChanged();
                    }
                // Registering as local field 0 routes later changes of this LiveData to
                // onFieldChange case 0. This runs even when viewModel is null.
                updateLiveDataRegistration(0, viewModelChanged);


                if (viewModelChanged != null) {
                    // read viewModel.changed.getValue()
                    viewModelChangedGetValue = viewModelChanged.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changed.getValue())
                boolean viewModelChangedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelChangedInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changed.getValue()) ? @color/white : @color/translucent_white
                    viewModelChangedTextColor = ViewDataBinding.getColorFromResource(this.button, viewModelChangedInt0 ? R.color.white : R.color.translucent_white);
            }
            // Reached when switchFlag changed (0x2), the model was replaced (0x8) or everything
            // was invalidated (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchFlag
                        viewModelSwitchFlag = viewModel.getSwitchFlag();
                    }
                // Local field 1; onFieldChange routes its changes to onChangeViewModelToggleFlag,
                // which marks 0x2.
                updateLiveDataRegistration(1, viewModelSwitchFlag);


                if (viewModelSwitchFlag != null) {
                    // read viewModel.switchFlag.getValue()
                    viewModelSwitchFlagGetValue = viewModelSwitchFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchFlag.getValue())
                viewModelSwitchFlagInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchFlagGetValue);
            }
            // Mask 0x1c is 0x4 | 0x8 | 0x10: enabledFlag changed, the model was replaced, or a
            // full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledFlag
                        viewModelEnabledFlag = viewModel.getEnabledFlag();
                    }
                // Local field 2; onItemClick also writes enabledFlag when the second icon is
                // tapped.
                updateLiveDataRegistration(2, viewModelEnabledFlag);


                if (viewModelEnabledFlag != null) {
                    // read viewModel.enabledFlag.getValue()
                    viewModelEnabledFlagGetValue = viewModelEnabledFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledFlag.getValue())
                viewModelEnabledFlagInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledFlagGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelEnabledFlagInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledFlag.getValue()) ? View.VISIBLE : View.GONE
                viewModelEnabledFlagViewGONEViewVISIBLE = ((viewModelEnabledFlagInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: changed holding true gives R.color.white; false, null or no view model
            // gives R.color.translucent_white. The color is resolved through getColorFromResource
            // against the button.
            this.button.setTextColor(viewModelChangedTextColor);
        }
        // Listeners depend on no LiveData, so only a full invalidation (0x10) reattaches them. A
        // new view model alone leaves them in place, because they read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mButtonClick);
            this.firstIcon.setOnClickListener(mFirstIconClick);
            this.secondIcon.setOnClickListener(mSecondIconClick);
            this.thirdIcon.setOnClickListener(mThirdIconClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Selected state mirrors switchFlag; a null value or null model deselects the icon.
            this.thirdIcon.setSelected(viewModelSwitchFlagInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A true enabledFlag shows the row as VISIBLE; false, null or no view model gives
            // GONE.
            this.mboundView0.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
        }
    }

    /**
     * Each case reads mViewModel at click time and does nothing while it is null, so taps before
     * setViewModel are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Third icon (source 4): delegates to toggleSwitch.
            case 4: {
                // viewModel
                com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleSwitch();
                }
                break;
            }
            // Button (source 2): sets the LiveData returned by getToggleFlag to true. The third
            // icon's selection is bound through getSwitchFlag instead.
            case 2: {
                // viewModel
                com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // value of viewModel.toggleFlag
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetToggleFlag = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetToggleFlag = viewModel.getToggleFlag();

                    viewModelGetToggleFlag.setValue(true);
                }
                break;
            }
            // First icon (source 3): calls beginLoading.
            case 3: {
                // viewModel
                com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.beginLoading();
                }
                break;
            }
            // Second icon (source 1): writes false to enabledFlag. Worked example: when that
            // change reaches onFieldChange as local field 2, bit 0x4 is set. The next pass then
            // hits mask 0x1c, unboxes false and sets the root to GONE, hiding this row.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEnabledFlag()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetEnabledFlag = null;
                // viewModel
                com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetEnabledFlag = viewModel.getEnabledFlag();

                    viewModelGetEnabledFlag.setValue(false);
                }
                break;
            }
        }
    }
}
