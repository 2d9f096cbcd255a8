/*
 * Connects a playback control bar, with a portrait button set and a landscape button set, to an
 * activity view model and a playback view model, and turns button clicks into view-model and
 * recording calls. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, reads only the LiveData the bits name,
 * re-registers observers, and updates only the views those inputs affect. The enabled states form
 * a chain: connection, then playing, then fast-forward or read-only, and each later value is read
 * only when the earlier one is true. Every click goes through a positioned listener into
 * onItemClick.
 */
package com.client.ipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;
import com.obrora.uikit.pressed.PressedImageView;

import app.core.ActivityUtils;

import app.binding.adapter.view.AppContext;
import app.livebus.BusFactory;
import app.base.session.ValueHolder;
import app.core.manager.CoreManager;
import app.player.PlayFunctionManager;
import app.player.RemotePlayer;
import app.player.surface.BasePlayer;
import app.ui.click.PositionClickListener;
import app.alarm.type.RecordEventData;
import app.common.util.ResultUtils;
import app.util.CommonUtils;
import java.util.Objects;

/**
 * Implementing ItemClickCallback lets one onItemClick serve all thirteen PositionClickListener
 * fields; the position each listener carries picks the branch in that method's switch.
 */
public class PlaybackIncludeVideoFunctionBindingImpl extends PlaybackIncludeVideoFunctionBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the two guideline view ids to slots 18 and 19 of the bindings array, so mapBindings can
     * place these two views, which carry no bound values, by their id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.guideline_land, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Image view whose image follows playbackViewModel.timelineIcon (flag 0x1000); executeBindings
     * gives it no click listener.
     */
    @NonNull
    public final PressedImageView mboundView16;
    /**
     * Text view that shows the playbackEnd string; a null value is passed straight to
     * TextViewBindingAdapter.setText.
     */
    @NonNull
    public final TextView mboundView17;
    // click listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Each mCallbackN, including mCallback5 above, is a PositionClickListener built with position
     * N. They are attached to the buttons only on a full invalidation (flag 0x200000), and each
     * one calls back into onItemClick with its own N.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Asks mapBindings for 20 slots, indices 0 to 19: slot 0 is the root, 16 and 17 are the local
     * views, 18 and 19 are the guidelines, and 1 to 15 go to the superclass.
     */
    public PlaybackIncludeVideoFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private PlaybackIncludeVideoFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed up is the number of observable local fields, which matches registration
        // indices 0 to 18 used by updateLiveDataRegistration and onFieldChange. The cast order
        // must match the superclass constructor's parameters; a slot in the wrong position would
        // throw ClassCastException here.
        super(bindingComponent, root, 19
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (PressedImageView) bindings[11]
            , (PressedImageView) bindings[10]
            , (LinearLayout) bindings[15]
            , (PressedImageView) bindings[9]
            , (PressedImageView) bindings[5]
            , (PressedImageView) bindings[14]
            , (PressedImageView) bindings[3]
            , (PressedImageView) bindings[12]
            , (PressedImageView) bindings[6]
            , (PressedImageView) bindings[4]
            , (PressedImageView) bindings[13]
            , (PressedImageView) bindings[2]
            , (PressedImageView) bindings[8]
            );
        // Each mapped view's tag is cleared once mapBindings has located it; setRootTag below then
        // ties the root view to this binding object.
        this.layoutLand.setTag(null);
        this.layoutPortrait.setTag(null);
        this.btnDownload.setTag(null);
        this.btnRecord.setTag(null);
        this.layoutMore.setTag(null);
        this.btnCapture.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnSpeedLand.setTag(null);
        this.btnFrame.setTag(null);
        this.btnFrameLand.setTag(null);
        this.btnFullscreen.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPlayLand.setTag(null);
        this.btnSound.setTag(null);
        this.btnSoundLand.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (PressedImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback1 = new PositionClickListener(this, 1);
        // Must run after the listeners are created, because the full rebind it schedules attaches
        // them under flag 0x200000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200000 is the click-listener bit, and every mask tested in executeBindings contains
        // it, so setting only this bit re-runs every branch. It also replaces the all-ones
        // starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits above flag 21 are only ever set in executeBindings' local copy, never in
        // mDirtyFlags, so this is true only while an input or listener bit is waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 6 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type for either id throws ClassCastException, and any other id returns false so
        // callers can tell this binding does not declare that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivityViewModel((IpcActivityViewModel) variable);
        }
        else if (6 == variableId) {
            setPlaybackViewModel((IpcPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable IpcActivityViewModel ActivityViewModel) {
        // Bit 0x80000 is part of masks 0x380988, 0x280008, 0x380188, 0x280088 and 0x280888, so a
        // new activity view model re-reads the whole connection, playing and record-enabled chain
        // on the next pass.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlaybackViewModel(@Nullable IpcPlaybackViewModel PlaybackViewModel) {
        // Bit 0x100000 is in 0x37f677 and in every single-value playback mask, as well as in the
        // fast-forward masks, so a new playback view model re-reads every playback icon and state.
        this.mPlaybackViewModel = PlaybackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration. Index n maps to
        // dirty bit 1 << n, and an index outside 0 to 18 reports no change.
        switch (localFieldId) {
            case 0 :
                return markDirtyField0(fieldId);
            case 1 :
                return markDirtyField1(fieldId);
            case 2 :
                return markDirtyField2(fieldId);
            case 3 :
                return markDirtyField3(fieldId);
            case 4 :
                return markDirtyField4(fieldId);
            case 5 :
                return markDirtyField5(fieldId);
            case 6 :
                return markDirtyField6(fieldId);
            case 7 :
                return markDirtyField7(fieldId);
            case 8 :
                return markDirtyField8(fieldId);
            case 9 :
                return markDirtyField9(fieldId);
            case 10 :
                return markDirtyField10(fieldId);
            case 11 :
                return markDirtyField11(fieldId);
            case 12 :
                return markDirtyField12(fieldId);
            case 13 :
                return markDirtyField13(fieldId);
            case 14 :
                return markDirtyField14(fieldId);
            case 15 :
                return markDirtyField15(fieldId);
            case 16 :
                return markDirtyField16(fieldId);
            case 17 :
                return markDirtyField17(fieldId);
            case 18 :
                return markDirtyField18(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; any other id returns false and no rebind follows. The
     * same pattern repeats for every index, so markDirtyField13, for example, sets 0x2000
     * (recordLandIcon).
     */
    public final boolean markDirtyField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 3 is the connection LiveData. Its bit 0x8 is in every enabled-state mask, so a change
     * in connection can re-enable or disable every function button.
     */
    public final boolean markDirtyField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 8 is fastForwardState. Bit 0x100 appears only in the sound masks 0x380188 and
     * 0x380988, so it can change only the enabled state of the two sound buttons.
     */
    public final boolean markDirtyField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 11 is the LiveData returned by getRecordInvalid. Bit 0x800 feeds mask 0x280888, which
     * decides only whether btnRecord is enabled.
     */
    public final boolean markDirtyField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField15(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyField17(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 18 is controlVisible. Bit 0x40000 feeds mask 0x340000, which sets only the root view's
     * visibility.
     */
    public final boolean markDirtyField18(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits and is handled on the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read into locals once, so a setter running on another thread cannot
        // swap a model between two reads in the same pass.
        IpcActivityViewModel activityViewModel = mActivityViewModel;
        IpcPlaybackViewModel playbackViewModel = mPlaybackViewModel;

        boolean activityViewModelConnectedValue;
        boolean connectedEnabled;
        // 0x380988 joins connected (0x8), activity playing (0x80), fastForwardState (0x100),
        // readOnly (0x800) and the two view-model bits and the listener bit: every input of the
        // enabled-state chain starts with reading the connection.
        if ((dirtyFlags & 0x380988L) != 0) {
            LiveData activityViewModelConnected = null;
            if (activityViewModel != null) {
                // read activityViewModel.connected
                activityViewModelConnected = activityViewModel.getOnlineLiveData();
            }
            // Points observer slot 3 at the current LiveData, so later changes come back through
            // markDirtyField3; a null LiveData leaves that slot with nothing to observe.
            updateLiveDataRegistration(3, activityViewModelConnected);
            // safeUnbox turns a null LiveData or a null value into false, so a missing activity
            // view model counts as disconnected.
            activityViewModelConnectedValue = ViewDataBinding.safeUnbox(activityViewModelConnected != null ? (Boolean) activityViewModelConnected.getValue() : null);

            if ((dirtyFlags & 0x280008L) != 0) {
                if (activityViewModelConnectedValue) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // Setting 0x2000000000 when connected is what later allows activityViewModel.playing
            // to be read; when disconnected, 0x1000000000 is set instead and that read is skipped.
            if ((dirtyFlags & 0x380988L) != 0) {
                if (activityViewModelConnectedValue) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // connectedEnabled feeds btnDownload and btnPlayLand directly, so those two buttons
            // depend only on the connection and not on the playing state.
            if ((dirtyFlags & 0x280008L) != 0) {
                connectedEnabled = activityViewModelConnectedValue;
            }
            else {
                connectedEnabled = false;
            }
        }
        else {
            // These defaults are never applied to views, because every setter that uses these
            // values is guarded by a mask that this path found clean.
            activityViewModelConnectedValue = false;
            connectedEnabled = false;
        }

        int playbackViewModelDownloadIconValue;
        int playbackViewModelSoundIconValue;
        int playbackViewModelPlayIconValue;
        int layoutLandVisibility;
        int layoutPortraitVisibility;
        int playbackViewModelCaptureLandIconValue;
        int playbackViewModelFrameIconValue;
        boolean playbackViewModelPauseStateValue;
        int playbackViewModelFullScreenIconValue;
        int playbackViewModelTimelineIconValue;
        int playbackViewModelRecordLandIconValue;
        boolean playbackViewModelSoundEnabledValue;
        boolean playbackViewModelRecordingStateValue;
        int playbackViewModelSpeedIconValue;
        String playbackViewModelPlaybackEndValue;
        int rootVisibility;
        // 0x37f677 is any playback LiveData bit except fastForwardState, together with the
        // view-model and listener bits; when all of these are clean, the whole block is skipped.
        if ((dirtyFlags & 0x37f677L) != 0) {

            // Each block below re-reads one LiveData when its own bit, the playback view-model bit
            // or the listener bit is set, and falls back to 0 or false otherwise.
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData playbackViewModelDownloadIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.downloadIcon
                    playbackViewModelDownloadIcon = (MutableLiveData) playbackViewModel.getDownloadIcon();
                }
                // Slot 0 observes downloadIcon; a null or empty icon unboxes to 0, and that 0 is
                // passed to AppContext.setImageResource.
                updateLiveDataRegistration(0, playbackViewModelDownloadIcon);
                playbackViewModelDownloadIconValue = ViewDataBinding.safeUnbox(playbackViewModelDownloadIcon != null ? (Integer) playbackViewModelDownloadIcon.getValue() : null);
            }
            else {
                playbackViewModelDownloadIconValue = 0;
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData playbackViewModelSoundIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.soundIcon
                    playbackViewModelSoundIcon = playbackViewModel.getSoundIcon();
                }
                updateLiveDataRegistration(1, playbackViewModelSoundIcon);
                playbackViewModelSoundIconValue = ViewDataBinding.safeUnbox(playbackViewModelSoundIcon != null ? (Integer) playbackViewModelSoundIcon.getValue() : null);
            }
            else {
                playbackViewModelSoundIconValue = 0;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData playbackViewModelPlayIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.playIcon
                    playbackViewModelPlayIcon = playbackViewModel.getPlayIcon();
                }
                updateLiveDataRegistration(2, playbackViewModelPlayIcon);
                playbackViewModelPlayIconValue = ViewDataBinding.safeUnbox(playbackViewModelPlayIcon != null ? (Integer) playbackViewModelPlayIcon.getValue() : null);
            }
            else {
                playbackViewModelPlayIconValue = 0;
            }
            // playing decides which of the two layouts is shown. For example, true gives
            // layoutLand VISIBLE and layoutPortrait GONE, and false or null gives the reverse.
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData playbackViewModelPlaying = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.playing
                    playbackViewModelPlaying = playbackViewModel.getPlaying();
                }
                updateLiveDataRegistration(4, playbackViewModelPlaying);
                boolean playbackViewModelPlayingValue = ViewDataBinding.safeUnbox(playbackViewModelPlaying != null ? (Boolean) playbackViewModelPlaying.getValue() : null);

                if ((dirtyFlags & 0x300010L) != 0) {
                    if (playbackViewModelPlayingValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // read playbackViewModel.playing.getValue() ? View.VISIBLE : View.GONE
                layoutLandVisibility = playbackViewModelPlayingValue ? View.VISIBLE : View.GONE;
                // read playbackViewModel.playing.getValue() ? View.GONE : View.VISIBLE
                layoutPortraitVisibility = playbackViewModelPlayingValue ? View.GONE : View.VISIBLE;
            }
            else {
                // 0 is the value of View.VISIBLE, but it is never applied here, because the setter
                // at 838 uses the same 0x300010 guard that failed.
                layoutLandVisibility = 0;
                layoutPortraitVisibility = 0;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                LiveData playbackViewModelCaptureLandIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.captureLandIcon
                    playbackViewModelCaptureLandIcon = (MutableLiveData) playbackViewModel.getCaptureLandIcon();
                }
                updateLiveDataRegistration(5, playbackViewModelCaptureLandIcon);
                playbackViewModelCaptureLandIconValue = ViewDataBinding.safeUnbox(playbackViewModelCaptureLandIcon != null ? (Integer) playbackViewModelCaptureLandIcon.getValue() : null);
            }
            else {
                playbackViewModelCaptureLandIconValue = 0;
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                LiveData playbackViewModelFrameIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.frameIcon
                    playbackViewModelFrameIcon = (MutableLiveData) playbackViewModel.getFrameIcon();
                }
                updateLiveDataRegistration(6, playbackViewModelFrameIcon);
                playbackViewModelFrameIconValue = ViewDataBinding.safeUnbox(playbackViewModelFrameIcon != null ? (Integer) playbackViewModelFrameIcon.getValue() : null);
            }
            else {
                playbackViewModelFrameIconValue = 0;
            }
            // pauseState sets the selected state of both play buttons; a null value reads as not
            // paused.
            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData playbackViewModelPauseState = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.pauseState
                    playbackViewModelPauseState = playbackViewModel.getPauseState();
                }
                updateLiveDataRegistration(9, playbackViewModelPauseState);
                playbackViewModelPauseStateValue = ViewDataBinding.safeUnbox(playbackViewModelPauseState != null ? (Boolean) playbackViewModelPauseState.getValue() : null);
            }
            else {
                playbackViewModelPauseStateValue = false;
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData playbackViewModelFullScreenIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.fullScreenIcon
                    playbackViewModelFullScreenIcon = (MutableLiveData) playbackViewModel.getFullScreenIcon();
                }
                updateLiveDataRegistration(10, playbackViewModelFullScreenIcon);
                playbackViewModelFullScreenIconValue = ViewDataBinding.safeUnbox(playbackViewModelFullScreenIcon != null ? (Integer) playbackViewModelFullScreenIcon.getValue() : null);
            }
            else {
                playbackViewModelFullScreenIconValue = 0;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData playbackViewModelTimelineIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.timelineIcon
                    playbackViewModelTimelineIcon = (MutableLiveData) playbackViewModel.getTimelineIcon();
                }
                updateLiveDataRegistration(12, playbackViewModelTimelineIcon);
                playbackViewModelTimelineIconValue = ViewDataBinding.safeUnbox(playbackViewModelTimelineIcon != null ? (Integer) playbackViewModelTimelineIcon.getValue() : null);
            }
            else {
                playbackViewModelTimelineIconValue = 0;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData playbackViewModelRecordLandIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.recordLandIcon
                    playbackViewModelRecordLandIcon = playbackViewModel.getRecordLandIcon();
                }
                updateLiveDataRegistration(13, playbackViewModelRecordLandIcon);
                playbackViewModelRecordLandIconValue = ViewDataBinding.safeUnbox(playbackViewModelRecordLandIcon != null ? (Integer) playbackViewModelRecordLandIcon.getValue() : null);
            }
            else {
                playbackViewModelRecordLandIconValue = 0;
            }
            // soundEnabled sets only the selected state of both sound buttons; their enabled state
            // comes from the separate fast-forward chain.
            if ((dirtyFlags & 0x304000L) != 0) {
                LiveData playbackViewModelSoundEnabled = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.soundEnabled
                    playbackViewModelSoundEnabled = playbackViewModel.getSoundEnabled();
                }
                updateLiveDataRegistration(14, playbackViewModelSoundEnabled);
                playbackViewModelSoundEnabledValue = ViewDataBinding.safeUnbox(playbackViewModelSoundEnabled != null ? (Boolean) playbackViewModelSoundEnabled.getValue() : null);
            }
            else {
                playbackViewModelSoundEnabledValue = false;
            }
            // recordingState sets the selected state of btnRecord; the record click handler in
            // onItemClick writes this same LiveData after a successful start or stop.
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData playbackViewModelRecordingState = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.recordingState
                    playbackViewModelRecordingState = playbackViewModel.getRecordingState();
                }
                updateLiveDataRegistration(15, playbackViewModelRecordingState);
                playbackViewModelRecordingStateValue = ViewDataBinding.safeUnbox(playbackViewModelRecordingState != null ? (Boolean) playbackViewModelRecordingState.getValue() : null);
            }
            else {
                playbackViewModelRecordingStateValue = false;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData playbackViewModelSpeedIcon = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.speedIcon
                    playbackViewModelSpeedIcon = playbackViewModel.getSpeedIcon();
                }
                updateLiveDataRegistration(16, playbackViewModelSpeedIcon);
                playbackViewModelSpeedIconValue = ViewDataBinding.safeUnbox(playbackViewModelSpeedIcon != null ? (Integer) playbackViewModelSpeedIcon.getValue() : null);
            }
            else {
                playbackViewModelSpeedIconValue = 0;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData playbackViewModelPlaybackEnd = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.playbackEnd
                    playbackViewModelPlaybackEnd = (MutableLiveData) playbackViewModel.getPlaybackEnd();
                }
                updateLiveDataRegistration(17, playbackViewModelPlaybackEnd);
                // A String needs no unboxing, so a missing LiveData or an empty value leaves the
                // text null instead of taking a default.
                if (playbackViewModelPlaybackEnd != null) {
                    // read playbackViewModel.getPlaybackEnd()
                    playbackViewModelPlaybackEndValue = (String) playbackViewModelPlaybackEnd.getValue();
                }
                else {
                    playbackViewModelPlaybackEndValue = null;
                }
            }
            else {
                playbackViewModelPlaybackEndValue = null;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                LiveData playbackViewModelControlVisible = null;
                if (playbackViewModel != null) {
                    // read playbackViewModel.controlVisible
                    playbackViewModelControlVisible = playbackViewModel.getControlVisible();
                }
                updateLiveDataRegistration(18, playbackViewModelControlVisible);
                // read !playbackViewModel.controlVisible.getValue()
                boolean playbackViewModelControlHidden = !ViewDataBinding.safeUnbox(playbackViewModelControlVisible != null ? (Boolean) playbackViewModelControlVisible.getValue() : null);

                if ((dirtyFlags & 0x340000L) != 0) {
                    if (playbackViewModelControlHidden) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // For example, controlVisible true gives hidden false and VISIBLE; controlVisible
                // false or null gives hidden true and GONE.
                rootVisibility = playbackViewModelControlHidden ? View.GONE : View.VISIBLE;
            }
            else {
                rootVisibility = 0;
            }
        }
        else {
            // Defaults for a pass in which only activity-side bits changed; the guarded setters
            // below do not apply them.
            playbackViewModelFrameIconValue = 0;
            playbackViewModelFullScreenIconValue = 0;
            playbackViewModelRecordingStateValue = false;
            playbackViewModelRecordLandIconValue = 0;
            playbackViewModelSpeedIconValue = 0;
            playbackViewModelDownloadIconValue = 0;
            layoutLandVisibility = 0;
            playbackViewModelCaptureLandIconValue = 0;
            layoutPortraitVisibility = 0;
            playbackViewModelPlaybackEndValue = null;
            playbackViewModelTimelineIconValue = 0;
            rootVisibility = 0;
            playbackViewModelSoundEnabledValue = false;
            playbackViewModelPlayIconValue = 0;
            playbackViewModelPauseStateValue = false;
            playbackViewModelSoundIconValue = 0;
        }

        // connected && activityViewModel.playing
        boolean connectedPlaying;
        // Bit 0x2000000000 is set only at 447, when the device is connected, so while disconnected
        // the playing LiveData is neither read nor re-registered and connectedPlaying stays false.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            LiveData activityViewModelPlaying = null;
            if (activityViewModel != null) {
                // read activityViewModel.playing
                activityViewModelPlaying = activityViewModel.isPlayingLiveData();
            }
            updateLiveDataRegistration(7, activityViewModelPlaying);
            connectedPlaying = ViewDataBinding.safeUnbox(activityViewModelPlaying != null ? (Boolean) activityViewModelPlaying.getValue() : null);
        }
        else {
            connectedPlaying = false;
        }

        boolean functionEnabled;
        if ((dirtyFlags & 0x380988L) != 0) {
            // Forces connectedPlaying to false whenever the device is disconnected, so every later
            // enabled value (sound, record and function) turns false together.
            if (!activityViewModelConnectedValue) {
                connectedPlaying = false;
            }
            // Setting 0x20000000 when connected and playing is what allows fastForwardState to be
            // read at 790; otherwise the sound buttons are simply disabled.
            if ((dirtyFlags & 0x380188L) != 0) {
                if (connectedPlaying) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x280088L) != 0) {
                if (connectedPlaying) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Setting 0x20000000000 when connected and playing is what allows the read-only
            // LiveData to be read at 775.
            if ((dirtyFlags & 0x280888L) != 0) {
                if (connectedPlaying) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x280088L) != 0) {
                // functionEnabled enables capture, both speed buttons, both frame buttons and
                // btnPlay. btnPlayLand instead uses connectedEnabled, so it stays usable while
                // connected but not playing.
                functionEnabled = connectedPlaying;
            }
            else {
                functionEnabled = false;
            }
        }
        else {
            connectedPlaying = false;
            functionEnabled = false;
        }

        boolean recordEnabled;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            LiveData activityViewModelReadOnly = null;
            if (activityViewModel != null) {
                // read activityViewModel.readOnly
                activityViewModelReadOnly = activityViewModel.getRecordInvalid();
            }
            updateLiveDataRegistration(11, activityViewModelReadOnly);
            // read !activityViewModel.readOnly.getValue()
            recordEnabled = !ViewDataBinding.safeUnbox(activityViewModelReadOnly != null ? (Boolean) activityViewModelReadOnly.getValue() : null);
        }
        else {
            recordEnabled = false;
        }

        boolean soundButtonEnabled;
        if ((dirtyFlags & 0x20000000L) != 0) {
            LiveData playbackViewModelFastForwardState = null;
            if (playbackViewModel != null) {
                // read playbackViewModel.fastForwardState
                playbackViewModelFastForwardState = playbackViewModel.getFastForwardState();
            }
            updateLiveDataRegistration(8, playbackViewModelFastForwardState);
            // read !playbackViewModel.fastForwardState.getValue()
            soundButtonEnabled = !ViewDataBinding.safeUnbox(playbackViewModelFastForwardState != null ? (Boolean) playbackViewModelFastForwardState.getValue() : null);
        }
        else {
            soundButtonEnabled = false;
        }

        // Joins the results into connected && playing && !fastForward. For example, connected
        // true, playing true and fastForward true gives soundButtonEnabled false.
        if ((dirtyFlags & 0x380188L) != 0) {
            if (!connectedPlaying) {
                soundButtonEnabled = false;
            }
            if ((dirtyFlags & 0x380188L) != 0) {
                if (soundButtonEnabled) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
            soundButtonEnabled = false;
        }

        // Joins the results into connected && playing && !recordInvalid for btnRecord.
        if ((dirtyFlags & 0x280888L) != 0) {
            if (!connectedPlaying) {
                recordEnabled = false;
            }
            if ((dirtyFlags & 0x280888L) != 0) {
                if (recordEnabled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            recordEnabled = false;
        }

        if ((dirtyFlags & 0x300010L) != 0) {
            // Both layouts are written in the same pass, so exactly one of them is shown.
            this.layoutLand.setVisibility(layoutLandVisibility);
            this.layoutPortrait.setVisibility(layoutPortraitVisibility);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            this.btnDownload.setEnabled(connectedEnabled);
            this.btnPlayLand.setEnabled(connectedEnabled);
        }
        // Only invalidateAll sets 0x200000, so listeners are attached on a full rebind, and
        // setting a new view model does not re-attach them.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.btnDownload.setOnClickListener(mCallback9);
            this.btnRecord.setOnClickListener(mCallback8);
            this.layoutMore.setOnClickListener(mCallback13);
            this.btnCapture.setOnClickListener(mCallback7);
            this.btnSpeed.setOnClickListener(mCallback4);
            this.btnSpeedLand.setOnClickListener(mCallback12);
            this.btnFrame.setOnClickListener(mCallback2);
            this.btnFrameLand.setOnClickListener(mCallback10);
            this.btnFullscreen.setOnClickListener(mCallback5);
            this.btnPlay.setOnClickListener(mCallback3);
            this.btnPlayLand.setOnClickListener(mCallback11);
            this.btnSound.setOnClickListener(mCallback1);
            this.btnSoundLand.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            AppContext.setImageResource(this.btnDownload, playbackViewModelDownloadIconValue);
        }
        // btnRecord's enabled state and its selected state come from separate bits, so it can show
        // as recording while it is disabled.
        if ((dirtyFlags & 0x280888L) != 0) {
            this.btnRecord.setEnabled(recordEnabled);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.btnRecord.setSelected(playbackViewModelRecordingStateValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            AppContext.setImageResource(this.btnRecord, playbackViewModelRecordLandIconValue);
        }
        // One mask governs all six buttons, so any change in connection or playing state updates
        // them together.
        if ((dirtyFlags & 0x280088L) != 0) {
            this.btnCapture.setEnabled(functionEnabled);
            this.btnSpeed.setEnabled(functionEnabled);
            this.btnSpeedLand.setEnabled(functionEnabled);
            this.btnFrame.setEnabled(functionEnabled);
            this.btnFrameLand.setEnabled(functionEnabled);
            this.btnPlay.setEnabled(functionEnabled);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            AppContext.setImageResource(this.btnCapture, playbackViewModelCaptureLandIconValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            AppContext.setImageResource(this.btnSpeed, playbackViewModelSpeedIconValue);
            AppContext.setImageResource(this.btnSpeedLand, playbackViewModelSpeedIconValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            AppContext.setImageResource(this.btnFrame, playbackViewModelFrameIconValue);
            AppContext.setImageResource(this.btnFrameLand, playbackViewModelFrameIconValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            AppContext.setImageResource(this.btnFullscreen, playbackViewModelFullScreenIconValue);
        }
        // Both play buttons share the pause state, so portrait and landscape always show the same
        // selection.
        if ((dirtyFlags & 0x300200L) != 0) {
            this.btnPlay.setSelected(playbackViewModelPauseStateValue);
            this.btnPlayLand.setSelected(playbackViewModelPauseStateValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            AppContext.setImageResource(this.btnPlay, playbackViewModelPlayIconValue);
            AppContext.setImageResource(this.btnPlayLand, playbackViewModelPlayIconValue);
        }
        // Both sound buttons take the connected, playing and not-fast-forward result computed at
        // 804.
        if ((dirtyFlags & 0x380188L) != 0) {
            this.btnSound.setEnabled(soundButtonEnabled);
            this.btnSoundLand.setEnabled(soundButtonEnabled);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.btnSound.setSelected(playbackViewModelSoundEnabledValue);
            this.btnSoundLand.setSelected(playbackViewModelSoundEnabledValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            AppContext.setImageResource(this.btnSound, playbackViewModelSoundIconValue);
            AppContext.setImageResource(this.btnSoundLand, playbackViewModelSoundIconValue);
        }
        // Setting the root view's visibility hides both button layouts at once, whatever their own
        // visibility values are.
        if ((dirtyFlags & 0x340000L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            AppContext.setImageResource(this.mboundView16, playbackViewModelTimelineIconValue);
        }
        // The playbackEnd text is passed through the binding adapter; a null string is handed over
        // as it is.
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, playbackViewModelPlaybackEndValue);
        }
    }

    /**
     * position is the N the clicked PositionClickListener was built with. Each branch reads the
     * locally held view model, and does nothing when it is null.
     */
    @Override
    public final void onItemClick(int position, View clickView) {
        // localize variables for thread safety
        IpcPlaybackViewModel playbackViewModel = mPlaybackViewModel;
        // playbackViewModel != null
        boolean playbackViewModelJavaLangObjectNull = false;

        switch(position) {
            // Position 3 is btnPlay and position 11 is btnPlayLand; both only clear the paused
            // state.
            case 3: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.setPaused(false);
                }
                break;
            }
            // Position 5 is btnFullscreen; which value is posted depends on the orientation that
            // ActivityUtils reports at click time.
            case 5: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    // The break skips the FALSE post, so exactly one value is posted per click:
                    // TRUE (go full screen) in portrait, FALSE otherwise.
                    if (!ActivityUtils.isLandscape()) {
                        // LiveData.setValue must run on the main thread, which holds here because
                        // view click callbacks run there.
                        playbackViewModel.getEventLiveData().setValue(new ValueHolder<>(Boolean.TRUE));
                        break;
                    }
                    playbackViewModel.getEventLiveData().setValue(new ValueHolder<>(Boolean.FALSE));
                }
                break;
            }
            // Position 4 is btnSpeed and position 12 is btnSpeedLand; both step the play speed
            // through the view model.
            case 4: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.switchPlaySpeed();
                }
                break;
            }
            // Position 10 is btnFrameLand and position 2 is btnFrame; both call sendTestSignal on
            // the view model.
            case 10: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.sendTestSignal();
                }
                break;
            }
            case 11: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.setPaused(false);
                }
                break;
            }
            // Position 7 is btnCapture; the capture itself is done by the view model.
            case 7: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.capturePicture();
                }
                break;
            }
            // Position 9 is btnDownload. It opens the download view and, if the current session is
            // paused, stops playback first.
            case 9: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.getActivityViewModel().getShowDownloadView().setValue(Boolean.TRUE);
                    BasePlayer player = playbackViewModel.getPlaySession();
                    if (player != null && player.isPaused()) {
                        player.stopPlayback();
                        // Setting activity playing to false reaches flag 7 on the next pass, which
                        // disables the function, sound and record buttons.
                        playbackViewModel.getActivityViewModel().isPlayingLiveData().setValue(Boolean.FALSE);
                    }
                }
                break;
            }
            // Position 1 is btnSound and position 6 is btnSoundLand; both toggle sound.
            case 1: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.toggleSound();
                }
                break;
            }
            case 2: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.sendTestSignal();
                }
                break;
            }
            // Position 8 is btnRecord. It toggles recording in the native layer and publishes the
            // new state to recordingState and to the event bus.
            case 8: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    // markBusy runs before any session check, so it happens even when no recording
                    // is attempted.
                    playbackViewModel.markBusy();
                    RemotePlayer functionManager = playbackViewModel.getPlaySession();
                    // A null session skips the recording steps, but still reaches the read-only
                    // refresh at 1046.
                    if (functionManager != null) {
                        // no session yet: nothing to record
                        if (functionManager.getHandle() == 0L) {
                            // This break leaves the whole switch, so the read-only refresh at 1046
                            // is skipped too when the handle is 0.
                            break;
                        }
                        // The two paths are built before the direction is chosen; start uses them
                        // as arguments, and the event below always carries them.
                        String[] recordPaths = ResultUtils.buildRecordPaths(functionManager.getUid(), functionManager.getDid(), playbackViewModel.getSaveDir(), playbackViewModel.getChannelIndex());
                        boolean success;
                        // The started flag from getSoundState chooses the direction: true stops
                        // the recording and false starts one.
                        if (functionManager.getSoundState().getStarted()) {
                            long session = functionManager.getHandle();
                            if (session == 0L) {
                                // Throws instead of passing a zero handle to the native stop call.
                                throw new IllegalArgumentException(CommonUtils.concatThreeStrings("checkSession msg: ", "stopRecord",
                                        " session is 0L, please check"));
                            }
                            Objects.requireNonNull(CoreManager.instance);
                            Log.d("PlayFunctionManager", "stopRecord");
                            // The native stop call reports success with a return value of 0; any
                            // other value counts as failure.
                            success = JniHandler.rs_stop_record(session) == 0;
                        } else {
                            // Starts recording on the session handle with the two built paths and
                            // a final argument of 0.
                            success = PlayFunctionManager.INSTANCE.startRecord(functionManager.getHandle(), recordPaths[0], recordPaths[1], 0);
                        }
                        // Only a successful call flips the started flag and publishes it; a
                        // failure leaves both the flag and recordingState as they were.
                        if (success) {
                            functionManager.getSoundState().setStarted(!functionManager.getSoundState().getStarted());
                            playbackViewModel.getRecordingState().setValue(functionManager.getSoundState().getStarted());
                            // The event is posted on the bus named "PlaybackEvent" with key
                            // "recordEvent", with the new started state and both paths.
                            BusFactory.INSTANCE.createBus("PlaybackEvent", "recordEvent", RecordEventData.class, false)
                                    .postValue(new RecordEventData(functionManager.getSoundState().getStarted(), recordPaths[0], recordPaths[1]));
                        }
                        // A toast appears only when recording is now off. For example, a
                        // successful stop shows the success toast, a failed start shows the
                        // failure toast, and a successful start or a failed stop shows nothing.
                        if (!functionManager.getSoundState().getStarted()) {
                            if (success) {
                                ToastUtils.showShort(R.string.ipc_record_success);
                            } else {
                                ToastUtils.showShort(R.string.ipc_record_failed);
                            }
                        }
                    }
                    // Copies the lock state into getRecordInvalid, which the binding reads at 775,
                    // so a locked state disables btnRecord on the next pass.
                    playbackViewModel.getActivityViewModel().getRecordInvalid().setValue(playbackViewModel.getActivityViewModel().isLockedLiveData().getValue());
                }
                break;
            }
            case 6: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.toggleSound();
                }
                break;
            }
            // Position 13 is layoutMore; it only asks the activity view model to show its popup.
            case 13: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.getActivityViewModel().getPopupVisible().setValue(Boolean.TRUE);
                }
                break;
            }
            case 12: {
                playbackViewModelJavaLangObjectNull = (playbackViewModel) != (null);
                if (playbackViewModelJavaLangObjectNull) {
                    playbackViewModel.switchPlaySpeed();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackViewModel.downloadIcon
        flag 1 (0x2L): playbackViewModel.soundIcon
        flag 2 (0x4L): playbackViewModel.playIcon
        flag 3 (0x8L): activityViewModel.connected
        flag 4 (0x10L): playbackViewModel.playing
        flag 5 (0x20L): playbackViewModel.captureLandIcon
        flag 6 (0x40L): playbackViewModel.frameIcon
        flag 7 (0x80L): activityViewModel.playing
        flag 8 (0x100L): playbackViewModel.fastForwardState
        flag 9 (0x200L): playbackViewModel.pauseState
        flag 10 (0x400L): playbackViewModel.fullScreenIcon
        flag 11 (0x800L): activityViewModel.readOnly
        flag 12 (0x1000L): playbackViewModel.timelineIcon
        flag 13 (0x2000L): playbackViewModel.recordLandIcon
        flag 14 (0x4000L): playbackViewModel.soundEnabled
        flag 15 (0x8000L): playbackViewModel.recordingState
        flag 16 (0x10000L): playbackViewModel.speedIcon
        flag 17 (0x20000L): playbackViewModel.playbackEnd
        flag 18 (0x40000L): playbackViewModel.controlVisible
        flag 19 (0x80000L): activityViewModel
        flag 20 (0x100000L): playbackViewModel
        flag 21 (0x200000L): click listeners
        flag 22 and up: branches of conditional expressions
    flag mapping end*/
}
