/*
 * Binds a preview screen's views to an IpcPreviewViewModel. It reads a dozen LiveData values from
 * the view model, turns Booleans into VISIBLE or GONE and strings into text, then applies them to
 * its own views and to two included child bindings. All change tracking goes through one shared
 * long bitmask, mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits under
 * the object lock and a pass is scheduled. executeBindings then snapshots and clears the mask and
 * re-reads only the LiveData whose bits are set. Each read re-registers that LiveData at a fixed
 * local field index, so a later change returns through onFieldChange as the same bit. Two small
 * listener classes carry the view model into the icon's click and the chronometer's tick.
 */
package com.client.ipc.databinding;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.session.ValueHolder;

import java.util.Date;
import java.util.TimeZone;

public class FragmentIpcPreviewBindingImpl extends FragmentIpcPreviewBinding  {

    /**
     * Describes the included layouts: the view at binding index 0 contains the title bar and video
     * function layouts. mapBindings places them at indices 8 and 9 of the 16-slot bindings array,
     * and the constructor casts those slots to their binding types.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"live_title_bar_land", "live_include_video_function"},
            new int[] {8, 9},
            new int[] {com.client.ipc.R.layout.live_title_bar_land, com.client.ipc.R.layout.live_include_video_function});
        // Views that have an id but no binding expression are mapped to slots 10 to 15 so
        // mapBindings can find them by id. Slots 0 to 7 hold the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.client.ipc.R.id.live_play_video_fl, 10);
        sViewsWithIds.put(com.client.ipc.R.id.fun_content_fl, 11);
        sViewsWithIds.put(com.client.ipc.R.id.rl_rectangular_vertical_land, 12);
        sViewsWithIds.put(com.client.ipc.R.id.rectangular_view_vertical_land, 13);
        sViewsWithIds.put(com.client.ipc.R.id.rl_rectangular_horizontal_land, 14);
        sViewsWithIds.put(com.client.ipc.R.id.rectangular_view_horizontal_land, 15);
    }
    /**
     * Held in this class rather than the base; slot 3. It gets its click listener from the view
     * model and its visibility from statusFlag.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Created lazily in executeBindings and then reused. Its value field is repointed to the
     * current view model whenever the view model bit is processed.
     */
    @Nullable
    public FragmentIpcPreviewBindingImpl.ViewModelClickListener clickListener;
    /**
     * Created and reused the same way as clickListener, and attached to timeChronometer.
     */
    @Nullable
    public FragmentIpcPreviewBindingImpl.ChronometerTickListener tickListener;

    /**
     * mapBindings walks the inflated root once and fills a 16-element array, placing views by
     * index per sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentIpcPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentIpcPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of locally observed fields, matching cases 0 to 11 in onFieldChange and
        // the indices passed to updateLiveDataRegistration. The slot numbers cast here must match
        // the static block: 8 and 9 for the included bindings, 10 to 15 for id-only views.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[11]
            , (com.client.ipc.databinding.LiveTitleBarLandBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.client.ipc.databinding.LiveIncludeVideoFunctionBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Chronometer) bindings[6]
            , (com.obrora.uikit.ptzcontrol.RectangularView) bindings[15]
            , (com.obrora.uikit.ptzcontrol.RectangularView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Registers the two included bindings as children of this binding, so their rebind
        // requests go through this one.
        setContainedBinding(this.videoTitleBarLand);
        setContainedBinding(this.liveVideoFun);
        // Clears the tags that mapBindings used to find these views, leaving the tag slot empty
        // for other code.
        this.loadingProgress.setTag(null);
        this.videoContainerFl.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTime.setTag(null);
        this.rootParent.setTag(null);
        this.timeChronometer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a full-rebind request before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x2000 is part of every block mask in
                // executeBindings (each begins with 0x3), so this single bit makes the next pass
                // recompute every expression and set every view.
                mDirtyFlags = 0x2000L;
        }
        // The children keep their own flags, and executeBindingsOn only applies what they have
        // marked dirty, so they must be invalidated separately.
        videoTitleBarLand.invalidateAll();
        liveVideoFun.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding has changes not yet applied. The own mask is
     * read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoTitleBarLand.hasPendingBindings()) {
            return true;
        }
        if (liveVideoFun.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for the view model, the same id passed to notifyPropertyChanged
        // below. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setViewModel((com.client.ipc.viewmodel.IpcPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.ipc.viewmodel.IpcPreviewViewModel PreviewViewModel) {
        // The reference is stored outside the lock. executeBindings reads mViewModel once into a
        // local, so a whole pass works with one view model.
        this.mViewModel = PreviewViewModel;
        synchronized(this) {
            // 0x1000 is in every block mask, so a new view model, or null, re-reads every LiveData
            // and re-registers or drops each observer.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding's variable 7, then schedules a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        videoTitleBarLand.setLifecycleOwner(lifecycleOwner);
        liveVideoFun.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for each LiveData, for
        // example 0 for errorText, 5 for hasAuthority and 11 for frameState. Each case sets the
        // bit 1 << localFieldId; index 5 sets 0x20. Returning true makes the framework schedule a
        // rebind, and an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText(fieldId);
            case 1 :
                return onChangeTitleBarBinding(fieldId);
            case 2 :
                return onChangeVideoFunctionBinding(fieldId);
            case 3 :
                return onChangeViewModelDeviceIdLive(fieldId);
            case 4 :
                return onChangeViewModelConnectionState(fieldId);
            case 5 :
                return onChangeViewModelHasAuthority(fieldId);
            case 6 :
                return onChangeViewModelStatusFlag(fieldId);
            case 7 :
                return onChangeViewModelRenderState(fieldId);
            case 8 :
                return onChangeViewModelSpotlightState(fieldId);
            case 9 :
                return onChangeViewModelPtzState(fieldId);
            case 10 :
                return onChangeViewModelPlaybackState(fieldId);
            case 11 :
                return onChangeViewModelFrameState(fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so only that id marks the field dirty. Any other
     * id returns false and causes no rebind.
     */
    public final boolean onChangeViewModelErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 appear in none of the masks executeBindings tests. They only schedule a
     * pass, in which executeBindingsOn lets the child apply its own changes.
     */
    public final boolean onChangeTitleBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoFunctionBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only tvTime's text.
     */
    public final boolean onChangeViewModelDeviceIdLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only tvTime's visibility.
     */
    public final boolean onChangeViewModelConnectionState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls inside mask 0x3820, so an authority change recomputes the video container's
     * visibility.
     */
    public final boolean onChangeViewModelHasAuthority(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRenderState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpotlightState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPtzState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlaybackState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFrameState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost. Bits from 0x4000 upward are
        // added only to this local copy, to record which side of a conditional is needed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ints default to 0, which equals View.VISIBLE, but each is written to a view only
        // when the block that computed it ran. With a null view model every LiveData is null, so
        // safeUnbox yields false, visibility becomes GONE and text becomes null.
        java.lang.String viewModelErrorTextGetValue = null;
        java.lang.String viewModelDeviceIdLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText = null;
        com.client.ipc.viewmodel.IpcPreviewViewModel viewModel = mViewModel;
        FragmentIpcPreviewBindingImpl.ViewModelClickListener viewModelClickHandler = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceIdLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAuthority = null;
        java.lang.Boolean viewModelPlaybackStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRenderState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPtzState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConnectionState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFrameState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlaybackState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStatusFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSpotlightState = null;
        java.lang.Boolean viewModelStatusFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSpotlightStateGetValue = false;
        FragmentIpcPreviewBindingImpl.ChronometerTickListener viewModelChronometerTickHandler = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAuthorityGetValue = false;
        java.lang.Boolean viewModelSpotlightStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelRenderStateGetValue = null;
        java.lang.Boolean viewModelFrameStateGetValue = null;
        java.lang.Boolean viewModelConnectionStateGetValue = null;
        java.lang.Boolean viewModelHasAuthorityGetValue = null;
        java.lang.Boolean viewModelPtzStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFrameStateGetValue = false;
        boolean notViewModelPlaybackState = false;
        boolean viewModelFrameStateViewModelHasAuthority = false;
        int viewModelFrameStateViewModelHasAuthorityViewVISIBLEViewGONE = 0;
        boolean viewModelSpotlightStateNotViewModelPlaybackState = false;
        int viewModelSpotlightStateNotViewModelPlaybackStateViewVISIBLEViewGONE = 0;

        // bits 0x1-0x800 mark observed fields, 0x1000 the view model, 0x2000 a full rebind;
        // higher bits record which branch of a conditional expression is needed
        if ((dirtyFlags & 0x3ff9L) != 0) {


            // Example: if only errorText changed, the mask is 0x1. Only this block and the tvTitle
            // text update run, since 0x1 matches no other inner mask.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    // Points observer slot 0 at the current LiveData, or removes it when the view
                    // model or its getter gives null, so a later change comes back as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceIdLive
                        viewModelDeviceIdLive = viewModel.getDeviceIdLive();
                    }
                    updateLiveDataRegistration(3, viewModelDeviceIdLive);


                    if (viewModelDeviceIdLive != null) {
                        // read viewModel.getDeviceIdLive()
                        viewModelDeviceIdLiveGetValue = viewModelDeviceIdLive.getValue();
                    }
            }
            // Example: connectionState true becomes View.VISIBLE for tvTime; false or an unset
            // value becomes GONE.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionState
                        viewModelConnectionState = viewModel.getConnectionState();
                    }
                    updateLiveDataRegistration(4, viewModelConnectionState);


                    if (viewModelConnectionState != null) {
                        // read viewModel.connectionState.getValue()
                        viewModelConnectionStateGetValue = viewModelConnectionState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectionState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionStateGetValue);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectionState.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusFlag
                        viewModelStatusFlag = viewModel.getStatusFlag();
                    }
                    updateLiveDataRegistration(6, viewModelStatusFlag);


                    if (viewModelStatusFlag != null) {
                        // read viewModel.getStatusFlag()
                        viewModelStatusFlagGetValue = viewModelStatusFlag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStatusFlag())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusFlagGetValue);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStatusFlag()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renderState
                        viewModelRenderState = viewModel.getRenderState();
                    }
                    updateLiveDataRegistration(7, viewModelRenderState);


                    if (viewModelRenderState != null) {
                        // read viewModel.getRenderState()
                        viewModelRenderStateGetValue = viewModelRenderState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRenderState())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRenderStateGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRenderState()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are reassigned only on a new view model or a full rebind. With a null view
            // model both handlers stay null, which clears the icon's click listener and the
            // chronometer's tick listener below.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // One listener instance is kept in the field and reused, with only its
                        // value swapped. The views therefore keep the same listener object across
                        // view model changes.
                        viewModelChronometerTickHandler = ((tickListener == null) ? (tickListener = new ChronometerTickListener()) : tickListener);
                        viewModelChronometerTickHandler.value = viewModel;
                        viewModelClickHandler = ((clickListener == null) ? (clickListener = new ViewModelClickListener()) : clickListener);
                        viewModelClickHandler.value = viewModel;
                    }
            }
            // Mask 0x3500 includes playbackState's bit 0x400 as well as spotlight's 0x100, because
            // tvTitle's visibility depends on both. Spotlight is read here; playbackState is read
            // again later only when spotlight is true.
            if ((dirtyFlags & 0x3500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spotlightState
                        viewModelSpotlightState = viewModel.getSpotlightState();
                    }
                    updateLiveDataRegistration(8, viewModelSpotlightState);


                    if (viewModelSpotlightState != null) {
                        // read viewModel.spotlightState.getValue()
                        viewModelSpotlightStateGetValue = viewModelSpotlightState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spotlightState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSpotlightStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpotlightStateGetValue);
                if((dirtyFlags & 0x3500L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSpotlightStateGetValue) {
                            // Marks that the true side of spotlight && !playbackState is needed,
                            // which triggers the playbackState read below.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptzState
                        viewModelPtzState = viewModel.getPtzState();
                    }
                    updateLiveDataRegistration(9, viewModelPtzState);


                    if (viewModelPtzState != null) {
                        // read viewModel.ptzState.getValue()
                        viewModelPtzStateGetValue = viewModelPtzState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ptzState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPtzStateGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ptzState.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.getPlayState();
                    }
                    updateLiveDataRegistration(10, viewModelPlaybackState);


                    if (viewModelPlaybackState != null) {
                        // read viewModel.playbackState.getValue()
                        viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x3820 joins frameState's bit 0x800 with hasAuthority's 0x20, so a change to
            // either recomputes the container's visibility.
            if ((dirtyFlags & 0x3820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameState
                        viewModelFrameState = viewModel.getFrameState();
                    }
                    updateLiveDataRegistration(11, viewModelFrameState);


                    if (viewModelFrameState != null) {
                        // read viewModel.frameState.getValue()
                        viewModelFrameStateGetValue = viewModelFrameState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.frameState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFrameStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFrameStateGetValue);
                if((dirtyFlags & 0x3820L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFrameStateGetValue) {
                            // A true frameState sets 0x8000, the only trigger for reading
                            // hasAuthority below. When it is false, hasAuthority is not read at
                            // all.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Because this read depends on frameState, the hasAuthority observer at slot 5 is
        // registered or updated only in passes where frameState is true. Example: frameState true
        // and hasAuthority false sets 0x8000, reads false, and videoContainerFl becomes GONE.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAuthority
                    viewModelHasAuthority = viewModel.getHasAuthority();
                }
                updateLiveDataRegistration(5, viewModelHasAuthority);


                if (viewModelHasAuthority != null) {
                    // read viewModel.hasAuthority.getValue()
                    viewModelHasAuthorityGetValue = viewModelHasAuthority.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAuthority.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasAuthorityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAuthorityGetValue);
        }
        // Reads playbackState again when spotlight is true, so the negation below has a value even
        // if the 0x3400 block did not run. That happens, for example, when only spotlight changed
        // (mask 0x100, which misses 0x3400).
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState = viewModel.getPlayState();
                }
                updateLiveDataRegistration(10, viewModelPlaybackState);


                if (viewModelPlaybackState != null) {
                    // read viewModel.playbackState.getValue()
                    viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);
            if((dirtyFlags & 0x3400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                notViewModelPlaybackState = !androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue;
        }

        // frameState && hasAuthority, short-circuited. With frameState false the result is false
        // and the unread hasAuthority default is never used. With both true, videoContainerFl
        // becomes VISIBLE.
        if ((dirtyFlags & 0x3820L) != 0) {

                // read viewModel.frameState && viewModel.hasAuthority
                viewModelFrameStateViewModelHasAuthority = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFrameStateGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelHasAuthorityGetValue) : (false));
            if((dirtyFlags & 0x3820L) != 0) {
                if(viewModelFrameStateViewModelHasAuthority) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read (viewModel.frameState && viewModel.hasAuthority) ? View.VISIBLE : View.GONE
                viewModelFrameStateViewModelHasAuthorityViewVISIBLEViewGONE = ((viewModelFrameStateViewModelHasAuthority) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // spotlight && !playbackState: spotlight true with playback false gives VISIBLE. Spotlight
        // false gives GONE without consulting playback, whose negation default stays false.
        if ((dirtyFlags & 0x3500L) != 0) {

                // read viewModel.spotlightState && !viewModel.playbackState
                viewModelSpotlightStateNotViewModelPlaybackState = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSpotlightStateGetValue) ? (notViewModelPlaybackState) : (false));
            if((dirtyFlags & 0x3500L) != 0) {
                if(viewModelSpotlightStateNotViewModelPlaybackState) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read (viewModel.spotlightState && !viewModel.playbackState) ? View.VISIBLE : View.GONE
                viewModelSpotlightStateNotViewModelPlaybackStateViewVISIBLEViewGONE = ((viewModelSpotlightStateNotViewModelPlaybackState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // On a new view model or a full rebind, the included bindings receive the same view model
        // and the listeners prepared in the 0x3000 block are attached.
        if ((dirtyFlags & 0x3000L) != 0) {

            videoTitleBarLand.setViewModel(viewModel);
            liveVideoFun.setViewModel(viewModel);
            this.ivIcon.setOnClickListener(viewModelClickHandler);
            this.timeChronometer.setOnChronometerTickListener(viewModelChronometerTickHandler);
        }
        // Each setter from here on runs only when its own mask matches, using the same mask as the
        // block that computed its value, so unchanged views are not touched.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.loadingProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRenderStateGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3820L) != 0) {

            this.videoContainerFl.setVisibility(viewModelFrameStateViewModelHasAuthorityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.ivIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusFlagGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // tvTitle takes its text from errorText here and its visibility from spotlight and
            // playback below; the two updates are gated separately.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x3500L) != 0) {

            this.tvTitle.setVisibility(viewModelSpotlightStateNotViewModelPlaybackStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.tvStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // tvTime likewise takes its text from deviceIdLive and its visibility from
            // connectionState, each only when its own bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDeviceIdLiveGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.tvTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStateGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.timeChronometer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPtzStateGetValueViewVISIBLEViewGONE);
        }
        // The included bindings apply their pending changes after this binding, so they see the
        // view model that was set on them above.
        executeBindingsOn(videoTitleBarLand);
        executeBindingsOn(liveVideoFun);
    }
    /**
     * Carries the view model into the icon's click. Each click wraps true in a new ValueHolder and
     * sets it on the holder that getUpgradeEvents() currently holds. The value field is assigned
     * in executeBindings before the listener is attached.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public com.client.ipc.viewmodel.IpcPreviewViewModel value;
        @Override
        public void onClick(android.view.View view) {
            com.client.ipc.viewmodel.IpcPreviewViewModel viewModel = this.value;
            viewModel.getUpgradeEvents().getValue().setValue(new ValueHolder<>(true));
        }
    }
    /**
     * On each tick, saves the chronometer's base into the view model so the start time is kept
     * there, then rewrites the chronometer text as elapsed time.
     */
    public static class ChronometerTickListener implements android.widget.Chronometer.OnChronometerTickListener{
        public com.client.ipc.viewmodel.IpcPreviewViewModel value;
        @Override
        public void onChronometerTick(android.widget.Chronometer chronometer) {
            com.client.ipc.viewmodel.IpcPreviewViewModel viewModel = this.value;
            Long storedBase = viewModel.getChronometerBase().getValue();
            long base = chronometer.getBase();
            // The null check covers a base never stored. Writing only on a difference avoids
            // setting the LiveData, and notifying its observers, on every tick.
            if (storedBase == null || storedBase.longValue() != base) {
                viewModel.getChronometerBase().setValue(chronometer.getBase());
            }
            // the elapsed time is formatted as a UTC clock time
            long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
            // The elapsed milliseconds become a Date that far past the epoch. In UTC its hour,
            // minute and second fields equal the elapsed time, for example 3,725,000 ms reads 1 h
            // 2 min 5 s. In another zone the offset would shift the hours.
            Date date = new Date(elapsed);
            // The zone is set on the view model's shared formatter before every format call, so
            // formatting never runs with a different zone.
            viewModel.getTimeFmt().setTimeZone(TimeZone.getTimeZone("UTC"));
            chronometer.setText(viewModel.getTimeFmt().format(date));
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x2000 before any pass,
     * and every later write happens under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
