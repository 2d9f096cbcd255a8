/*
 * Binds one NVR channel list item to a PlaybackPlayEntity view model. The model arrives through
 * setVariable, and its LiveData values are observed as twelve local fields. Each change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * instance lock, reads only the values a dirty bit calls for, derives texts, visibilities and the
 * root background, and writes just the affected views. The status and video function child
 * bindings get the same model, lifecycle owner and invalidation, and are executed at the end of
 * each pass.
 */
package com.module.device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.device.R;

import app.common.util.ResultUtils;
import app.device.live.entity.BasePlayEntity;
import app.device.live.entity.PlaybackPlayEntity;

public class DeviceListNvrChannelItemBindingImpl extends DeviceListNvrChannelItemBinding {

    /**
     * Describes the layouts pulled in by include tags in a 12-slot binding array: inside view slot
     * 2, device_list_item_status fills slot 10 and include_video_function fills slot 11, so
     * mapBindings creates those child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"device_list_item_status", "include_video_function"},
            new int[] {10, 11},
            new int[] {com.module.device.R.layout.device_list_item_status,
                com.module.device.R.layout.include_video_function});
    }
    // Bits 0-11 track the observed fields, 0x1000 the view model and 0x2000 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0; its background is chosen from the recording value in
     * executeBindings.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Child binding for the video function layout; its root and surfaceView are always given the
     * same visibility.
     */
    @Nullable
    public final IncludeVideoFunctionBinding includeVideoFunction;
    /**
     * From slot 4; shows the play mode text and is hidden when that text is empty.
     */
    @NonNull
    public final TextView nvrChnText;

    /**
     * mapBindings walks the inflated root once and fills a 12-slot array with views and child
     * bindings, which the private constructor then unpacks.
     */
    public DeviceListNvrChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }
    private DeviceListNvrChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the count of 12 observable local fields, which matches the twelve
        // cases in onFieldChange, plus the views in slots 1, 10, 5, 6, 7, 9, 3, 8 and 2.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[1]
            , (com.module.device.databinding.DeviceListItemStatusBinding) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.module.videoplayer.RSSurfaceView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view.
        this.titleText.setTag(null);
        // Makes this binding the container of the status binding, so that child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.statusBinding);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeVideoFunction = (com.module.device.databinding.IncludeVideoFunctionBinding) bindings[11];
        setContainedBinding(this.includeVideoFunction);
        this.nvrChnText = (android.widget.TextView) bindings[4];
        this.nvrChnText.setTag(null);
        this.surfaceView.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        // Tags the root with this binding so that lookups on the root view return this instance.
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setVariable and every onChange handler also write.
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2000 alone matches every write mask in
                // executeBindings, so keeping the earlier bits would change nothing.
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated as well, so a full rebind reaches their views too.
        statusBinding.invalidateAll();
        includeVideoFunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the child bindings are only checked when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (includeVideoFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. The model is assigned directly and flagged with 0x1000,
        // a bit that is part of every section mask, so every value is read again from the new
        // model.
        if (6 == variableId) {
            this.viewModel = (PlaybackPlayEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the LiveData observed by both child bindings follow the same owner as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        includeVideoFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field N is the LiveData registered under N in executeBindings and maps to dirty
        // bit 1 << N; for example, field 5 (the online data) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeRecording(fieldId);
            case 1 :
                return onChangeItemStatus(fieldId);
            case 2 :
                return onChangeVisible(fieldId);
            case 3 :
                return onChangeLabel(fieldId);
            case 4 :
                return onChangeTitle(fieldId);
            case 5 :
                return onChangeWarning(fieldId);
            case 6 :
                return onChangeLive(fieldId);
            case 7 :
                return onChangeSubtitle(fieldId);
            case 8 :
                return onChangeSelected(fieldId);
            case 9 :
                return onChangeOnline(fieldId);
            case 10 :
                return onChangeChannelName(fieldId);
            case 11 :
                return onChangeSignal(fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    /**
     * Every handler reacts only to fieldId 0, which is what a LiveData update reports; returning
     * true makes the base class schedule a rebind.
     */
    public final boolean onChangeRecording(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside the 0x3ffd mask that gates the main block of executeBindings, so this
     * field's change reaches only the child bindings' execution.
     */
    public final boolean onChangeItemStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWarning(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnline(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChannelName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignal(int fieldId) {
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
        // Snapshot and clear under the lock: a change that lands while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model reference.
        BasePlayEntity viewModel = this.viewModel;
        String titleValue;
        boolean warning;
        int statusVisibility;
        String subtitleValue;
        Drawable rootBackground;
        String playModeValue;
        int playModeVisibility;
        int signalVisibility;
        int videoFunctionVisibility;
        String errorTextValue;
        boolean notWarning;
        // 0x3ffd covers every field bit except 0x2, plus the model and full-rebind bits. Bits from
        // 0x4000 upward are never stored in mDirtyFlags; they are set only on this local copy to
        // record which way a condition went, so that later reads run only when needed.
        if ((dirtyFlags & 0x3ffdL) != 0L) {
            // Each section mask pairs one field bit with 0x3000, so a new model or a full rebind
            // refreshes every section.
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getErrorText();
                } else {
                    data = null;
                }
                // Moves the observation of local field 3 to the current LiveData, or drops it when
                // there is none, so a replaced model stops driving this item.
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    errorTextValue = (String) data.getValue();
                } else {
                    errorTextValue = null;
                }
            } else {
                errorTextValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.title;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    titleValue = (String) data.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x3265L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOnlineData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // safeUnbox turns an absent value or a null Boolean into false, so with no model,
                // warning is false.
                warning = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                // Bit 0x800000 (warning true) later gates the read of pendingSurface; 0x400000
                // marks the false branch.
                if ((dirtyFlags & 0x3260L) != 0L) {
                    if (warning) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0L) {
                    dirtyFlags |= warning ? 0x200000000L : 0x100000000L;
                }
                // 0x2000000000 is set only when warning is true, so pausedByUser is read only for
                // items where warning holds.
                if ((dirtyFlags & 0x3025L) != 0L) {
                    if (warning) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                long warningFlags = dirtyFlags & 0x3020L;
                // Example: warning true gives the video function root and surface VISIBLE and the
                // status root, firstImage and secondImage GONE; false gives the reverse.
                if (warningFlags != 0L) {
                    notWarning = !warning;
                    if (warning) {
                        videoFunctionVisibility = View.VISIBLE;
                    } else {
                        videoFunctionVisibility = View.GONE;
                    }
                    if (warningFlags != 0L) {
                        if (notWarning) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    if (notWarning) {
                        statusVisibility = View.VISIBLE;
                    } else {
                        statusVisibility = View.GONE;
                    }
                } else {
                    // Zero equals View.VISIBLE, but these values are only written under mask
                    // 0x3020, and in that case they were computed above.
                    statusVisibility = 0;
                    notWarning = false;
                    videoFunctionVisibility = 0;
                }
            } else {
                warning = false;
                statusVisibility = 0;
                notWarning = false;
                videoFunctionVisibility = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSubtitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    subtitleValue = (String) data.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // recordingFlag holds a LiveData whose own value is the Boolean; that inner LiveData
            // is what field 8 observes.
            long recordingFlags = dirtyFlags & 0x3100L;
            if (recordingFlags != 0L) {
                LiveData recordingData;
                if (viewModel != null) {
                    recordingData = (MutableLiveData) viewModel.recordingFlag.getValue();
                } else {
                    recordingData = null;
                }
                updateLiveDataRegistration(8, recordingData);
                boolean recording = ViewDataBinding.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
                if (recordingFlags != 0L) {
                    dirtyFlags |= recording ? 0x20000L : 0x10000L;
                }
                // True selects shape_nvr_last_chn_bg; false or an absent value selects
                // shape_nvr_chn_bg.
                rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                        recording ? R.drawable.shape_nvr_last_chn_bg : R.drawable.shape_nvr_chn_bg);
            } else {
                rootBackground = null;
            }
            long playModeFlags = dirtyFlags & 0x3400L;
            if (playModeFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPlayMode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    playModeValue = (String) data.getValue();
                } else {
                    playModeValue = null;
                }
                // Only an exactly empty string hides the text; a null value counts as present, so
                // the view stays visible with no text.
                boolean hasPlayMode = !"".equals(playModeValue);
                if (playModeFlags != 0L) {
                    dirtyFlags |= hasPlayMode ? 0x20000000L : 0x10000000L;
                }
                if (!hasPlayMode) {
                    playModeVisibility = View.GONE;
                } else {
                    playModeVisibility = View.VISIBLE;
                }
            } else {
                playModeValue = null;
                playModeVisibility = 0;
            }
            long signalFlags = dirtyFlags & 0x3800L;
            if (signalFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSignal();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                // A false or absent signal value hides thirdImage; only true shows it.
                boolean noSignal = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (signalFlags != 0L) {
                    dirtyFlags |= noSignal ? 0x8000000L : 0x4000000L;
                }
                signalVisibility = noSignal ? View.GONE : View.VISIBLE;
            } else {
                signalVisibility = 0;
            }
        } else {
            // Nothing in the main mask changed, so every value keeps its default, and no write
            // below is reached because each write mask lies inside 0x3ffd.
            errorTextValue = null;
            playModeValue = null;
            rootBackground = null;
            subtitleValue = null;
            titleValue = null;
            signalVisibility = 0;
            videoFunctionVisibility = 0;
            warning = false;
            statusVisibility = 0;
            playModeVisibility = 0;
            notWarning = false;
        }
        boolean pausedByUser;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.pausedByUser;
            } else {
                data = null;
            }
            // This registration is refreshed only on this branch, that is, when warning is true.
            updateLiveDataRegistration(0, data);
            pausedByUser = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            pausedByUser = false;
        }
        boolean pendingSurface;
        if ((dirtyFlags & 0x800000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.pendingSurface;
            } else {
                data = null;
            }
            updateLiveDataRegistration(6, data);
            pendingSurface = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            pendingSurface = false;
        }
        // Progress chain: pendingSurface counts only when warning is true, and started counts only
        // when pendingSurface is true, so the bar shows only when all three hold.
        long pendingFlags = dirtyFlags & 0x3260L;
        if (pendingFlags != 0L) {
            if (!warning) {
                pendingSurface = false;
            }
            if (pendingFlags != 0L) {
                if (pendingSurface) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            pendingSurface = false;
        }
        // pausedByUser counts only when warning is true; its branch bit 0x200000 then gates the
        // read of the controls-visible value.
        long pausedFlags = dirtyFlags & 0x3025L;
        if (pausedFlags != 0L) {
            if (!warning) {
                pausedByUser = false;
            }
            if (pausedFlags != 0L) {
                if (pausedByUser) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            pausedByUser = false;
        }
        boolean notVisible;
        if ((dirtyFlags & 0x200000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.getControlsVisible();
            } else {
                data = null;
            }
            updateLiveDataRegistration(2, data);
            // Negated after safeUnbox, so an absent or null controls value makes notVisible true.
            notVisible = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            notVisible = false;
        }
        boolean started;
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.started;
            } else {
                data = null;
            }
            updateLiveDataRegistration(9, data);
            started = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            started = false;
        }
        long visibleFlags = dirtyFlags & 0x3025L;
        if (visibleFlags != 0L) {
            // notVisible is kept only when pausedByUser holds.
            if (!pausedByUser) {
                notVisible = false;
            }
            if (visibleFlags != 0L) {
                if (notVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            notVisible = false;
        }
        long startedFlags = dirtyFlags & 0x3260L;
        int progressVisibility;
        if (startedFlags != 0L) {
            if (!pendingSurface) {
                started = false;
            }
            if (startedFlags != 0L) {
                dirtyFlags |= started ? 0x2000000L : 0x1000000L;
            }
            if (!started) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            progressVisibility = 0;
        }
        // Recomputes notWarning after the notVisible branch was taken, because the earlier value
        // is set only when 0x20 or the model bits changed.
        if ((dirtyFlags & 0x80000L) != 0L) {
            notWarning = !warning;
            if ((dirtyFlags & 0x3020L) != 0L) {
                if (notWarning) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // titleText is visible only when notVisible and notWarning both remain true after these
        // adjustments.
        long titleFlags = dirtyFlags & 0x3025L;
        int titleVisibility;
        if (titleFlags != 0L) {
            if (!notVisible) {
                notWarning = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= notWarning ? 0x8000L : 0x4000L;
            }
            if (!notWarning) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = 0;
        }
        // Each write is gated by the same mask that computed its value, so views whose inputs did
        // not change keep their current state.
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.statusBinding.getRoot().setVisibility(statusVisibility);
            this.firstImage.setVisibility(statusVisibility);
            this.secondImage.setVisibility(statusVisibility);
            this.includeVideoFunction.getRoot().setVisibility(videoFunctionVisibility);
            this.surfaceView.setVisibility(videoFunctionVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The children receive the model only on a model change or a full rebind, not on
            // single field changes.
            this.statusBinding.setViewModel(viewModel);
            this.includeVideoFunction.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The title value is handed to ResultUtils.loadImage with firstImage as the target
            // view.
            ResultUtils.loadImage(this.firstImage, titleValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.thirdImage.setVisibility(signalVisibility);
        }
        if ((dirtyFlags & 0x3260L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.nvrChnText, playModeValue);
            this.nvrChnText.setVisibility(playModeVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // titleText takes its text from the error text value, while its visibility comes from
            // the 0x3025 chain.
            TextViewBindingAdapter.setText(this.titleText, errorTextValue);
        }
        if ((dirtyFlags & 0x3025L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // The child bindings run after this binding's own writes, using the model handed to them
        // above.
        executeBindingsOn(statusBinding);
        executeBindingsOn(includeVideoFunction);
    }
}
