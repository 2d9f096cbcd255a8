/*
 * Keeps the playback screen's views in step with two view models by giving each observed LiveData
 * and each variable its own bit in mDirtyFlags and redrawing only what the set bits cover. Setters
 * and onFieldChange only set bits under the object lock and ask for a rebind. executeBindings then
 * takes the flags and clears them, reads the current LiveData values, moves the observers, works
 * out texts and visibilities, and writes them to the views. The two included layouts get the view
 * models, the lifecycle owner and invalidation from here, and they are rebound at the end of each
 * pass. A ChronometerTickListener is created once and reused, and it carries the playback view
 * model into the chronometer's tick callback.
 */
package com.client.ipc.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.client.ipc.R;
import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.obrora.uikit.gestureseekbar.GestureSeekBar;

import app.ipc.preview.RecordTimer;

import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class FragmentIpcPlaybackBindingImpl extends FragmentIpcPlaybackBinding  {

    /**
     * Describes 12 binding slots. Slot 0 is the root, which includes two layouts whose bindings
     * land in slots 8 and 9, as set up below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
                new String[] {"playback_title_bar_land", "playback_include_video_function"},
                new int[] {8, 9},
                new int[] {R.layout.playback_title_bar_land, R.layout.playback_include_video_function});
        // Views that have ids but no binding expressions. Their values 10 and 11 are the slots the
        // constructor casts to the two FrameLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playback_video_fl, 10);
        sViewsWithIds.put(R.id.fun_content_fl, 11);
    }
    // listeners
    public ChronometerTickListener mChronometerTickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final TextView timeTextView;
    /**
     * Shows the live time string. Its visibility depends on recordEnabled and hasRecord together,
     * not on the text.
     */
    @NonNull
    public final TextView liveTimeTextView;
    /**
     * Shows the playback model's tip text and is visible only while buffering is true.
     */
    @NonNull
    public final TextView statusTipTextView;

    /**
     * Maps the inflated root into the 12-slot array using the include and id tables above, then
     * hands the array to the private constructor.
     */
    public FragmentIpcPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIpcPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the count of observed local fields, ids 0 to 12, matching the cases in
        // onFieldChange. Each cast index must match the tables; for example, bindings[8] is the
        // landscape title bar include.
        super(bindingComponent, root, 13
            , (TextView) bindings[5]
            , (FrameLayout) bindings[11]
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PlaybackTitleBarLandBinding) bindings[8]
            , (FrameLayout) bindings[10]
            , (PlaybackIncludeVideoFunctionBinding) bindings[9]
            , (Chronometer) bindings[6]
            , (GestureSeekBar) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.tipTextView.setTag(null);
        this.loadingProgress.setTag(null);
        this.timeTextView = (TextView) bindings[2];
        this.timeTextView.setTag(null);
        this.liveTimeTextView = (TextView) bindings[3];
        this.liveTimeTextView.setTag(null);
        this.statusTipTextView = (TextView) bindings[7];
        this.statusTipTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        // Registers the includes as children of this binding so they are rebound from its passes.
        setContainedBinding(this.titleBarLand);
        setContainedBinding(this.videoFunction);
        this.elapsedChronometer.setTag(null);
        this.progressSeekBar.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x8000. Every mask tested in executeBindings contains it,
        // so the first pass fills all views.
        invalidateAll();
    }

    /**
     * Bit 0x2000 belongs to the masks for the error tip, hasRecord, live-time visibility and the
     * video-function include, so all of these are recomputed. The id 1 given to
     * notifyPropertyChanged is the same id setVariable accepts for this model.
     */
    @Override
    public void setActivityViewModel(@Nullable IpcActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlaybackViewModel(@Nullable IpcPlaybackViewModel PlaybackViewModel) {
        this.mPlaybackViewModel = PlaybackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Records a change of local field 1, the error message LiveData, as bit 0x2. Only fieldId 0
     * counts; any other id returns false and no rebind follows. Every onLiveDataChangedN below
     * follows this pattern.
     */
    public final boolean onLiveDataChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 is the activity model's hasRecord LiveData, marked as bit 0x20.
     */
    public final boolean onLiveDataChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view models are read into locals once, so every step of the pass works from the same
        // pair.
        IpcActivityViewModel activityViewModel = mActivityViewModel;
        IpcPlaybackViewModel playbackViewModel = mPlaybackViewModel;

        String activityTipText;
        int activityTipVisibility;
        Boolean hasVideoEnableValue;
        boolean hasVideoEnable;
        int seekBarVisibility;
        LiveData<Boolean> hasVideoEnableData;
        // Computes the activity-model values. The block is left by the break only after the
        // hasRecord part has run; every other path falls through to the resets at its end.
        // Example: if only the error message changed (0x2), the tip values are computed and the
        // seek bar values are reset, but the seek bar is not touched because none of the bits in
        // 0xa020 is set.
        activityBlock:
        {
            if ((dirtyFlags & 0xa022L) != 0L) {
                long tipFlags = dirtyFlags & 0xa002L;
                if (tipFlags != 0L) {
                    LiveData<String> activityTipTextData;
                    if (activityViewModel != null) {
                        activityTipTextData = activityViewModel.getErrorMessageLiveData();
                    } else {
                        activityTipTextData = null;
                    }
                    // Moves the field-1 observer to the current LiveData, or drops it when the
                    // model is null, so later changes reach onLiveDataChanged1.
                    updateLiveDataRegistration(1, activityTipTextData);
                    if (activityTipTextData != null) {
                        activityTipText = activityTipTextData.getValue();
                    } else {
                        activityTipText = null;
                    }
                    // A null or empty message hides the tip view with GONE, and any text shows it.
                    boolean empty = TextUtils.isEmpty(activityTipText);
                    if (tipFlags != 0L) {
                        dirtyFlags |= empty ? 0x20000L : 0x10000L;
                    }
                    activityTipVisibility = empty ? View.GONE : View.VISIBLE;
                } else {
                    activityTipVisibility = 0;
                    activityTipText = null;
                }
                // hasRecord is read only when its own bit, the activity model or a full refresh is
                // dirty.
                long videoFlags = dirtyFlags & 0xa020L;
                if (videoFlags != 0L) {
                    if (activityViewModel != null) {
                        hasVideoEnableData = activityViewModel.getHasRecord();
                    } else {
                        hasVideoEnableData = null;
                    }
                    updateLiveDataRegistration(5, hasVideoEnableData);
                    if (hasVideoEnableData != null) {
                        hasVideoEnableValue = hasVideoEnableData.getValue();
                    } else {
                        hasVideoEnableValue = null;
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides the seek bar.
                    hasVideoEnable = ViewDataBinding.safeUnbox(hasVideoEnableValue);
                    if (videoFlags != 0L) {
                        dirtyFlags |= hasVideoEnable ? 0x80000000L : 0x40000000L;
                    }
                    seekBarVisibility = hasVideoEnable ? View.VISIBLE : View.GONE;
                    break activityBlock;
                }
            } else {
                activityTipVisibility = 0;
                activityTipText = null;
            }
            // These defaults apply only to video values whose bits are not dirty, so they are
            // never written to a view in that pass.
            hasVideoEnableData = null;
            seekBarVisibility = 0;
            hasVideoEnableValue = null;
            hasVideoEnable = false;
        }

        String timeLiveValue;
        ChronometerTickListener tickListener;
        boolean recordEnabled;
        int progressValue;
        int bufferingVisibility;
        String tipTextValue;
        int mutedVisibility;
        String timeTextValue;
        int loadingVisibility;
        int recordingStateVisibility;
        // 0xedfd combines every mask used in this branch. If none of its bits is set, every
        // playback-derived local takes its default and no playback view is written.
        if ((dirtyFlags & 0xedfdL) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData<String> timeTextData;
                if (playbackViewModel != null) {
                    timeTextData = playbackViewModel.getTimeText();
                } else {
                    timeTextData = null;
                }
                updateLiveDataRegistration(0, timeTextData);
                if (timeTextData != null) {
                    timeTextValue = timeTextData.getValue();
                } else {
                    timeTextValue = null;
                }
            } else {
                timeTextValue = null;
            }
            // recordEnabled shares the 0xe024 mask with the live-time visibility, because that
            // visibility depends on it and on hasRecord.
            long recordFlags = dirtyFlags & 0xe024L;
            if (recordFlags != 0L) {
                LiveData<Boolean> recordEnabledData;
                if (playbackViewModel != null) {
                    recordEnabledData = playbackViewModel.getRecordEnabled();
                } else {
                    recordEnabledData = null;
                }
                updateLiveDataRegistration(2, recordEnabledData);
                recordEnabled = ViewDataBinding.safeUnbox(recordEnabledData != null ? recordEnabledData.getValue() : null);
                if (recordFlags != 0L) {
                    // The 0x20000000 bit set here is the one the hasRecord re-read below tests.
                    dirtyFlags |= recordEnabled ? 0x20000000L : 0x10000000L;
                }
            } else {
                recordEnabled = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData<Integer> progressValueData;
                if (playbackViewModel != null) {
                    progressValueData = playbackViewModel.getProgressValue();
                } else {
                    progressValueData = null;
                }
                updateLiveDataRegistration(3, progressValueData);
                // A null progress value becomes 0.
                progressValue = ViewDataBinding.safeUnbox(progressValueData != null ? progressValueData.getValue() : null);
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<String> timeLiveData;
                if (playbackViewModel != null) {
                    timeLiveData = playbackViewModel.getTimeLive();
                } else {
                    timeLiveData = null;
                }
                updateLiveDataRegistration(4, timeLiveData);
                if (timeLiveData != null) {
                    timeLiveValue = timeLiveData.getValue();
                } else {
                    timeLiveValue = null;
                }
            } else {
                timeLiveValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData<String> tipTextData;
                if (playbackViewModel != null) {
                    tipTextData = playbackViewModel.getTipText();
                } else {
                    tipTextData = null;
                }
                updateLiveDataRegistration(6, tipTextData);
                if (tipTextData != null) {
                    tipTextValue = tipTextData.getValue();
                } else {
                    tipTextValue = null;
                }
            } else {
                tipTextValue = null;
            }
            long bufferingFlags = dirtyFlags & 0xc080L;
            if (bufferingFlags != 0L) {
                LiveData<Boolean> bufferingData;
                if (playbackViewModel != null) {
                    bufferingData = playbackViewModel.getBuffering();
                } else {
                    bufferingData = null;
                }
                updateLiveDataRegistration(7, bufferingData);
                boolean buffering = ViewDataBinding.safeUnbox(bufferingData != null ? bufferingData.getValue() : null);
                if (bufferingFlags != 0L) {
                    dirtyFlags |= buffering ? 0x200000L : 0x100000L;
                }
                bufferingVisibility = buffering ? View.VISIBLE : View.GONE;
            } else {
                bufferingVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0xc100L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingData;
                if (playbackViewModel != null) {
                    loadingData = playbackViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(8, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x80000L : 0x40000L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            // The listener is created on the first pass that has a playback model and is then
            // reused, with only its target changing. With no model, a null listener is installed,
            // so ticks never reach a listener whose value is null.
            if ((dirtyFlags & 0xc000L) != 0L && playbackViewModel != null) {
                tickListener = mChronometerTickListener;
                if (tickListener == null) {
                    tickListener = new ChronometerTickListener();
                    mChronometerTickListener = tickListener;
                }
                tickListener.value = playbackViewModel;
            } else {
                tickListener = null;
            }
            long mutedFlags = dirtyFlags & 0xc400L;
            if (mutedFlags != 0L) {
                LiveData<Boolean> mutedData;
                if (playbackViewModel != null) {
                    mutedData = playbackViewModel.getMuted();
                } else {
                    mutedData = null;
                }
                updateLiveDataRegistration(10, mutedData);
                boolean muted = ViewDataBinding.safeUnbox(mutedData != null ? mutedData.getValue() : null);
                if (mutedFlags != 0L) {
                    dirtyFlags |= muted ? 0x800000L : 0x400000L;
                }
                mutedVisibility = muted ? View.VISIBLE : View.GONE;
            } else {
                mutedVisibility = 0;
            }
            long recordingStateFlags = dirtyFlags & 0xc800L;
            if (recordingStateFlags != 0L) {
                LiveData<Boolean> recordingStateData;
                if (playbackViewModel != null) {
                    recordingStateData = playbackViewModel.getRecordingState();
                } else {
                    recordingStateData = null;
                }
                updateLiveDataRegistration(11, recordingStateData);
                boolean recordingState = ViewDataBinding.safeUnbox(recordingStateData != null ? recordingStateData.getValue() : null);
                if (recordingStateFlags != 0L) {
                    dirtyFlags |= recordingState ? 0x8000000L : 0x4000000L;
                }
                recordingStateVisibility = recordingState ? View.VISIBLE : View.GONE;
            } else {
                recordingStateVisibility = 0;
            }
        } else {
            // Defaults for a pass that touches no playback input; the matching view writes below
            // are skipped.
            recordingStateVisibility = 0;
            mutedVisibility = 0;
            bufferingVisibility = 0;
            loadingVisibility = 0;
            timeTextValue = null;
            timeLiveValue = null;
            tipTextValue = null;
            tickListener = null;
            recordEnabled = false;
            progressValue = 0;
        }
        // the live time text needs hasVideoEnable only while recording is enabled
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // If activityViewModel is null, hasVideoEnableData keeps whatever the block above
            // left. When that is null, the earlier unboxed hasVideoEnableValue is used instead,
            // and false if that is null too.
            if (activityViewModel != null) {
                hasVideoEnableData = activityViewModel.getHasRecord();
            }
            updateLiveDataRegistration(5, hasVideoEnableData);
            hasVideoEnable = ViewDataBinding.safeUnbox(hasVideoEnableData != null ? hasVideoEnableData.getValue() : hasVideoEnableValue);
            if ((dirtyFlags & 0xa020L) != 0L) {
                dirtyFlags |= hasVideoEnable ? 0x80000000L : 0x40000000L;
            }
        }
        // The live time shows only when recordEnabled and hasRecord are both true, because a false
        // recordEnabled forces hasVideoEnable to false. Example: recording enabled with hasRecord
        // false gives GONE, and both true gives VISIBLE. The seek bar visibility was already
        // computed above, so it is not affected.
        long liveTimeFlags = dirtyFlags & 0xe024L;
        int liveTimeVisibility;
        if (liveTimeFlags != 0L) {
            if (!recordEnabled) {
                hasVideoEnable = false;
            }
            if (liveTimeFlags != 0L) {
                dirtyFlags |= hasVideoEnable ? 0x2000000L : 0x1000000L;
            }
            liveTimeVisibility = hasVideoEnable ? View.VISIBLE : View.GONE;
        } else {
            liveTimeVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xa002L) != 0L) {
            // Each write is guarded by the same mask that computed its value, so a defaulted null
            // or 0 is written only when its inputs were dirty.
            this.tipTextView.setVisibility(activityTipVisibility);
            TextViewBindingAdapter.setText(this.tipTextView, activityTipText);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(this.timeTextView, timeTextValue);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            // The time text's visibility follows muted, not the time text itself.
            this.timeTextView.setVisibility(mutedVisibility);
        }
        if ((dirtyFlags & 0xe024L) != 0L) {
            this.liveTimeTextView.setVisibility(liveTimeVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.liveTimeTextView, timeLiveValue);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(this.statusTipTextView, tipTextValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            this.statusTipTextView.setVisibility(bufferingVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // Both includes and the chronometer listener follow the playback model, so a new model
            // reaches them in the same pass.
            this.titleBarLand.setViewModel(playbackViewModel);
            this.videoFunction.setPlaybackViewModel(playbackViewModel);
            this.elapsedChronometer.setOnChronometerTickListener(tickListener);
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.videoFunction.setActivityViewModel(activityViewModel);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            this.elapsedChronometer.setVisibility(recordingStateVisibility);
        }
        if ((dirtyFlags & 0xa020L) != 0L) {
            this.progressSeekBar.setVisibility(seekBarVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, progressValue);
        }
        // Includes are rebound after this binding's own writes, so they see the view models set in
        // this pass.
        executeBindingsOn(titleBarLand);
        executeBindingsOn(videoFunction);
    }

    /**
     * Include changes at local fields 9 and 12 set bits 0x200 and 0x1000. Neither bit is in any
     * mask of executeBindings, so they only keep hasPendingBindings true until the next pass
     * clears them.
     */
    public final boolean onIncludeChanged9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onIncludeChanged12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBarLand.hasPendingBindings()) {
            return true;
        }
        if (videoFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onLiveDataChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        titleBarLand.invalidateAll();
        videoFunction.invalidateAll();
        requestRebind();
    }

    public final boolean onLiveDataChanged0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChanged7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChanged10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChanged8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChanged11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0(fieldId);
            case 1 :
                return onLiveDataChanged1(fieldId);
            case 2 :
                return onLiveDataChanged2(fieldId);
            case 3 :
                return onLiveDataChanged3(fieldId);
            case 4 :
                return onLiveDataChanged4(fieldId);
            case 5 :
                return onLiveDataChanged5(fieldId);
            case 6 :
                return onLiveDataChanged6(fieldId);
            case 7 :
                return onLiveDataChanged7(fieldId);
            case 8 :
                return onLiveDataChanged8(fieldId);
            case 9 :
                return onIncludeChanged9(fieldId);
            case 10 :
                return onLiveDataChanged10(fieldId);
            case 11 :
                return onLiveDataChanged11(fieldId);
            case 12 :
                return onIncludeChanged12(fieldId);
            default:
                return false;
        }
    }

    public final boolean onLiveDataChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLand.setLifecycleOwner(lifecycleOwner);
        videoFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((IpcActivityViewModel) variable);
        }
        else if (7 == variableId) {
            setPlaybackViewModel((IpcPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations
    public static class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
        /**
         * Set in executeBindings before the listener is installed. It must be non-null whenever a
         * tick arrives.
         */
        public IpcPlaybackViewModel value;

        @Override
        public void onChronometerTick(Chronometer chronometer) {
            IpcPlaybackViewModel viewModel = value;
            RecordTimer timer = viewModel.getChronometerHelper();
            MutableLiveData<Long> lastChronometerBase = viewModel.getPlaybackTime();
            timer.setElapsedMillis(0L);
            if (!Objects.equals(chronometer, timer.getTimerView())) {
                timer.setTimerView(chronometer);
            }
            if (!Objects.equals(timer.getElapsedLive(), lastChronometerBase)) {
                timer.setElapsedLive(lastChronometerBase);
            }
            Long lastBase = lastChronometerBase.getValue();
            long base = chronometer.getBase();
            // A null stored base, meaning it was never set, is always replaced by the current
            // base.
            if (lastBase == null || lastBase.longValue() != base) {
                lastChronometerBase.setValue(chronometer.getBase());
            }
            // elapsed time is formatted in UTC so the offset of the device zone is not added
            long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
            Date date = new Date(elapsed);
            timer.getTimeFormat().setTimeZone(TimeZone.getTimeZone("UTC"));
            chronometer.setText(timer.getTimeFormat().format(date));
        }
    }
}
