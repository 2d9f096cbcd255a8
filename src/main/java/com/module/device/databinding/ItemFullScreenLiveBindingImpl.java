/*
 * Binds a DevicePlayEntity to the full-screen live layout. LiveData changes and setVariable set
 * bits in mDirtyFlags, and executeBindings later takes and clears those bits. It then re-reads
 * only the LiveData whose bits are set, registers each one in an observed slot and pushes text,
 * image and visibility to the views. Some outcomes, such as a pending surface or a set error flag,
 * are folded into the local bit set, so the dependent reads of started and paused run only when
 * needed. The included device-status binding is invalidated with this one, and it gets the
 * lifecycle owner, the view model and its own execute pass.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.device.R;
import com.module.videoplayer.RSSurfaceView;

import app.common.util.ResultUtils;
import app.device.live.entity.BasePlayEntity;
import app.device.live.entity.DevicePlayEntity;

public class ItemFullScreenLiveBindingImpl extends ItemFullScreenLiveBinding {

    /**
     * Describes the one included layout: root view 0 holds device_list_item_status, and its
     * binding lands in slot 6 of the seven-slot bindings array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_item_status"},
            new int[] {6},
            new int[] {R.layout.device_list_item_status});
    }
    /**
     * Text view from slot 2 that shows the play mode; it is kept only here, not in the abstract
     * base.
     */
    @NonNull
    public final TextView mboundView2;

    public ItemFullScreenLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills seven slots: 0 rootLayout, 1 surfaceView, 2
        // mboundView2, 3 tvName, 4 ivStatus, 5 progressBar and 6 the included binding, which is
        // the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ItemFullScreenLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable slots, 0 to 8, matching the cases onFieldChange
        // dispatches.
        super(bindingComponent, root, 9
            , (DeviceListItemStatusBinding) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (RSSurfaceView) bindings[1]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.deviceStatus);
        // Drops the layout tags that were used to find each view during mapping.
        this.ivStatus.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.surfaceView.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, every view keeps its state from the
        // layout.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone. Every mask tested in executeBindings that does
     * not depend on a derived bit includes 0x400, so each of those blocks runs and rewrites its
     * views. The included binding is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        deviceStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit of this binding is set or while the included binding has its own
     * pending work; it returns false only when both are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted: the value is cast to DevicePlayEntity, bit 0x200 is set,
     * observers of property 6 are told and a rebind is scheduled. Any other id returns false and
     * changes nothing, and a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            this.mViewModel = (DevicePlayEntity) variable;
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same monitor.
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Maps a change in observed slot n to bit 1 shifted left by n, so slot 0 gives 0x1 and slot 8
     * gives 0x100. Each slot holds whatever LiveData executeBindings registered under that number;
     * for example, slot 0 holds getErrorText(). A true return makes ViewDataBinding request a
     * rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelSubtitle(fieldId);
            case 2 :
                return onChangeViewModelLiveState(fieldId);
            case 3 :
                return onChangeViewModelPending(fieldId);
            case 4 :
                return onChangeViewModelVisibleFlag(fieldId);
            case 5 :
                return onChangeViewModelFullScreen(fieldId);
            case 6 :
                return onChangeDeviceStatus(fieldId);
            case 7 :
                return onChangeViewModelLoading(fieldId);
            case 8 :
                return onChangeViewModelPlaying(fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change a LiveData reports; any other field id is
     * ignored and returns false, as in the handlers that follow.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLiveState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPending(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFullScreen(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 is outside the 0x7bf gate and every later mask, so on its own it causes no
     * view-model reads; the pass still runs the included binding's bindings.
     */
    public final boolean onChangeDeviceStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Hands the same owner to the included binding so that it observes its LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deviceStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step; a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model; a null view model leaves every
        // LiveData null, which gives null text and false flags.
        BasePlayEntity viewModel = mViewModel;
        String viewModelErrorTextGetValue = null;
        String viewModelTitleGetValue = null;
        int surfaceVisibility = View.VISIBLE;
        int statusVisibility = View.VISIBLE;
        boolean viewModelPendingBooleanTrue = false;
        boolean viewModelErrorFlagBooleanTrue = false;
        String viewModelPlayModeGetValue = null;
        int playModeVisibility = View.VISIBLE;

        // 0x7bf covers every observed-field bit except 0x40, plus 0x200 and 0x400; a pass caused
        // only by 0x40 skips every view-model read.
        if ((dirtyFlags & 0x7bfL) != 0) {

            // Error text is re-read when slot 0 fires, when the view model changes or on a full
            // rebind; its value becomes tvName's text further down.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<?> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                }
                // Registering on each read keeps the slot pointing at the current view model's
                // LiveData, so a later change to it sets bit 0x1.
                updateLiveDataRegistration(0, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = (String) viewModelErrorText.getValue();
                }
            }
            // The title value is passed with ivStatus to ResultUtils.loadImage further down.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<?> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            // Example: if pausedByUser holds true, surfaceVisibility is VISIBLE and
            // statusVisibility is GONE; if it holds false or null (safeUnbox turns null into
            // false), the result is the reverse, so the surface and the status views are never
            // shown together.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<?> viewModelLiveState = null;
                if (viewModel != null) {
                    viewModelLiveState = viewModel.pausedByUser;
                }
                updateLiveDataRegistration(2, viewModelLiveState);
                boolean viewModelLiveStateBooleanFalse = ViewDataBinding.safeUnbox(
                        viewModelLiveState != null ? (Boolean) viewModelLiveState.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= viewModelLiveStateBooleanFalse ? 0x400000L : 0x200000L;
                }
                boolean notPausedByUser = !viewModelLiveStateBooleanFalse;
                surfaceVisibility = viewModelLiveStateBooleanFalse ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= notPausedByUser ? 0x100000L : 0x80000L;
                }
                statusVisibility = notPausedByUser ? View.VISIBLE : View.GONE;
            }
            // 0x628 also includes 0x20, slot 5's bit, so a change to started re-runs this block
            // and then the started read.
            if ((dirtyFlags & 0x628L) != 0) {
                LiveData<?> viewModelPending = null;
                if (viewModel != null) {
                    viewModelPending = viewModel.pendingSurface;
                }
                updateLiveDataRegistration(3, viewModelPending);
                viewModelPendingBooleanTrue = ViewDataBinding.safeUnbox(
                        viewModelPending != null ? (Boolean) viewModelPending.getValue() : null);
                if((dirtyFlags & 0x628L) != 0) {
                    // Bit 0x10000 is the gate for reading started below, and it is set only when
                    // pendingSurface is true.
                    if(viewModelPendingBooleanTrue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x710 also includes 0x100, slot 8's bit, so a change to paused re-checks the error
            // flag and then the name visibility.
            if ((dirtyFlags & 0x710L) != 0) {
                LiveData<?> viewModelErrorFlag = null;
                if (viewModel != null) {
                    viewModelErrorFlag = viewModel.getErrorFlag();
                }
                updateLiveDataRegistration(4, viewModelErrorFlag);
                viewModelErrorFlagBooleanTrue = ViewDataBinding.safeUnbox(
                        viewModelErrorFlag != null ? (Boolean) viewModelErrorFlag.getValue() : null);
                if((dirtyFlags & 0x710L) != 0) {
                    // Bit 0x1000 gates the paused read, and it is set only while the error flag is
                    // true.
                    if(viewModelErrorFlagBooleanTrue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Example: a play mode that is null or has length 0 hides mboundView2; any other
            // string shows it with that text.
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<?> viewModelPlayMode = null;
                if (viewModel != null) {
                    viewModelPlayMode = viewModel.getPlayMode();
                }
                updateLiveDataRegistration(7, viewModelPlayMode);
                if (viewModelPlayMode != null) {
                    viewModelPlayModeGetValue = (String) viewModelPlayMode.getValue();
                }
                boolean hasPlayMode = viewModelPlayModeGetValue != null && !viewModelPlayModeGetValue.isEmpty();
                if((dirtyFlags & 0x680L) != 0) {
                    dirtyFlags |= hasPlayMode ? 0x40000L : 0x20000L;
                }
                playModeVisibility = hasPlayMode ? View.VISIBLE : View.GONE;
            }
        }

        boolean viewModelStartedBooleanTrue = false;
        // Runs only when pendingSurface was true in this pass; otherwise started stays false and
        // is not registered again.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<?> viewModelStarted = null;
            if (viewModel != null) {
                viewModelStarted = viewModel.started;
            }
            updateLiveDataRegistration(5, viewModelStarted);
            viewModelStartedBooleanTrue = ViewDataBinding.safeUnbox(
                    viewModelStarted != null ? (Boolean) viewModelStarted.getValue() : null);
        }
        boolean showName = false;
        // Example: with the error flag true and paused null, safeUnbox gives false, so showName is
        // true and tvName ends up VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<?> viewModelPlaying = null;
            if (viewModel != null) {
                viewModelPlaying = viewModel.paused;
            }
            updateLiveDataRegistration(8, viewModelPlaying);
            showName = !ViewDataBinding.safeUnbox(
                    viewModelPlaying != null ? (Boolean) viewModelPlaying.getValue() : null);
        }

        // the name is shown only while the error flag is set and playback is not paused
        int nameVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x710L) != 0) {
            if (!viewModelErrorFlagBooleanTrue) {
                showName = false;
            }
            if((dirtyFlags & 0x710L) != 0) {
                dirtyFlags |= showName ? 0x4000L : 0x2000L;
            }
            nameVisibility = showName ? View.VISIBLE : View.GONE;
        }
        // the progress bar is shown only while the surface is pending and playback has started
        int progressVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x628L) != 0) {
            if (!viewModelPendingBooleanTrue) {
                viewModelStartedBooleanTrue = false;
            }
            if((dirtyFlags & 0x628L) != 0) {
                dirtyFlags |= viewModelStartedBooleanTrue ? 0x1000000L : 0x800000L;
            }
            progressVisibility = viewModelStartedBooleanTrue ? View.VISIBLE : View.GONE;
        }

        // Each view is touched only under the mask that computed its value, so a pass for one
        // field leaves the other views as they were.
        if ((dirtyFlags & 0x604L) != 0) {
            this.deviceStatus.getRoot().setVisibility(statusVisibility);
            this.ivStatus.setVisibility(statusVisibility);
            this.surfaceView.setVisibility(surfaceVisibility);
        }
        // The included binding gets the view model only when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            this.deviceStatus.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Receives null when the title LiveData or the view model is null.
            ResultUtils.loadImage(this.ivStatus, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPlayModeGetValue);
            this.mboundView2.setVisibility(playModeVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x710L) != 0) {
            this.tvName.setVisibility(nameVisibility);
        }
        // Runs the included binding's pending work within this pass, after this binding's own
        // views are set.
        executeBindingsOn(deviceStatus);
    }
    // bits 0x1..0x100 track the observed fields and the included binding, 0x200 the view model, 0x400 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
