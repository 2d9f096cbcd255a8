/*
 * Binds a row of video control buttons to an IpcPreviewViewModel and turns button clicks into
 * view-model, player and device calls. Each of the 28 observed LiveData slots owns one bit of
 * dirtyFlags. A change sets that bit, and executeBindings takes and clears the bits, reads only
 * the dirty slots and pushes icons, selected states and visibilities into the views. Bit 28 marks
 * a new view model and bit 29 a full refresh; every slot's mask includes both, so either one makes
 * every slot run. The nested click listener classes are created once, pointed at the current view
 * model on each pass, and act on that model when tapped.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.util.ResultUtils;
import app.base.session.ValueHolder;
import app.device.DeviceRepository;
import app.core.manager.CoreManager;
import app.device.mapper.param.PrivacyModeResponseParser;
import app.device.mapper.param.StateErrorResponseMapper;
import app.json2.Json;
import app.result.Result;
import app.player.PlayFunctionManager;
import app.player.PreviewPlayer;
import app.player.surface.BasePlayer;
import app.preview.control.PrivacyErrorMessageConsumer;
import app.preview.control.PrivacyModeController;
import app.preview.control.PrivacyModeFetchConsumer;
import app.preview.control.SpotlightController;
import app.alarm.type.RecordEventData;
import app.ipc.videoline.rx.ChannelErrorLogger;
import app.ipc.videoline.rx.StreamTypeConsumer;
import app.ui.click.PositionClickListener;
import app.livebus.BusFactory;
import app.util.CommonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.module.base.SingleLiveData;
import com.module.core.bean.param.BaseDeviceParamRequestKt;
import com.module.core.bean.param.DeviceParamRequestBody;
import com.module.core.bean.param.EmptyData;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;

import app.core.ActivityUtils;
import app.core.DataApiManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

public class LiveIncludeVideoFunctionBindingImpl extends LiveIncludeVideoFunctionBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Bits 0 to 27 are the 28 LiveData slots (slot n is 1 << n), bit 28 (0x10000000) is a new view
     * model and bit 29 (0x20000000) a full invalidate. It is read and written only under
     * synchronized(this), so a bit set while a pass is running is kept for the next pass.
     */
    public long dirtyFlags;
    /**
     * Inflated view at index 1 of the mapped bindings. Its visibility is always the opposite of
     * timelineLayout's, both driven by the active state in slot 8.
     */
    @NonNull
    public final LinearLayout controlsLayout;
    /**
     * The listener fields start null and are created on the first binding pass that has a view
     * model. After that they are kept and only re-pointed at the newest view model, so a button
     * keeps the same listener object across passes.
     */
    public RecordClickListener recordListener;
    public ZoomClickListener zoomListener;
    public MuteClickListener muteListener;
    public SoundClickListener soundListener;
    public SubStreamClickListener subStreamListener;
    public PrivacyClickListener privacyListener;
    public StartPlaybackClickListener startPlaybackListener;
    /**
     * Routes clicks to onItemClick with source id 1. It is set on btnFlip only when bit 29 is
     * dirty, that is after invalidateAll, not after setViewModel.
     */
    @Nullable
    public final View.OnClickListener videoClickListener;
    public AudioClickListener audioListener;
    public FlipClickListener flipListener;
    public CaptureClickListener captureListener;
    public PtzClickListener ptzListener;
    /**
     * Inflated view at index 7; shown while the active state is true, which is when controlsLayout
     * is hidden.
     */
    @NonNull
    public final LinearLayout timelineLayout;

    /**
     * Maps the 20 tagged views under root into an array and hands it to the private constructor,
     * which casts each entry to its field.
     */
    public LiveIncludeVideoFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, null));
    }

    /**
     * Passes 28 as the number of observed slots, so onFieldChange receives local field ids 0 to
     * 27. The indexes passed to the parent decide which inflated view each button field refers to.
     */
    private LiveIncludeVideoFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 28,
            (ConstraintLayout) bindings[0], (ImageView) bindings[13], (ImageView) bindings[6],
            (ImageView) bindings[17], (ImageView) bindings[12], (ImageView) bindings[5],
            (ImageView) bindings[11], (ImageView) bindings[19], (ImageView) bindings[18],
            (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[15],
            (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[14],
            (ImageView) bindings[16], (ImageView) bindings[4], (ImageView) bindings[10]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // bit 29 alone.
        this.dirtyFlags = -1;
        // Clears the tag each view carried for lookup by mapBindings, now that the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.btnSnapshot.setTag(null);
        this.btnRecord.setTag(null);
        this.btnMic.setTag(null);
        this.btnSpeaker.setTag(null);
        this.btnPtz.setTag(null);
        this.btnZoom.setTag(null);
        this.btnFlip.setTag(null);
        this.btnMute.setTag(null);
        this.btnFullscreen.setTag(null);
        this.btnQuality.setTag(null);
        this.btnTalk.setTag(null);
        this.btnCapture.setTag(null);
        this.btnPreset.setTag(null);
        this.btnTrack.setTag(null);
        this.btnLight.setTag(null);
        this.btnSettings.setTag(null);
        this.btnHistory.setTag(null);
        this.controlsLayout = (LinearLayout) bindings[1];
        this.controlsLayout.setTag(null);
        this.timelineLayout = (LinearLayout) bindings[7];
        this.timelineLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Created before invalidateAll so it already exists when the first pass attaches it to
        // btnFlip.
        this.videoClickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass; until executeBindings runs, the views show nothing bound.
        invalidateAll();
    }

    /**
     * Observer callback for slot 0, the view model's getHdIcon value, which sets the image of
     * btnSettings and btnHistory. Only field id 0 counts: it sets bit 0 (value 1) and returns true
     * so a rebind follows, while any other id is ignored and returns false.
     */
    public final boolean onSessionStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 is getPtzIconLand, the image of btnTalk; field id 0 sets bit 1 (value 2), and any
     * other id is ignored.
     */
    public final boolean onOnlineChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 2 is getVoiceState, the selected state of btnSettings and btnHistory; field id 0 sets
     * bit 2 (value 4).
     */
    public final boolean onPlayStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3 is getMicState, the selected state of btnTalk; field id 0 sets bit 3 (value 8).
     */
    public final boolean onRecordEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 4 is getCtrlState, which shows or hides btnTrack; field id 0 sets bit 4 (value 16).
     */
    public final boolean onTalkStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 5 is getSoundIcon, the image of btnCapture and btnPreset; field id 0 sets bit 5 (value
     * 32).
     */
    public final boolean onStreamChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 6 is getCaptureFlag, which shows or hides btnTalk; field id 0 sets bit 6 (value 64).
     */
    public final boolean onAudioEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 7 is getPlayIcon, the image of btnFullscreen and btnQuality; field id 0 sets bit 7
     * (value 128).
     */
    public final boolean onVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Slot 8 is getActiveState, which swaps controlsLayout and timelineLayout and also hides
     * btnFlip; field id 0 sets bit 8 (value 256).
     */
    public final boolean onPreviewStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 9 is getCaptureIconLand, the image of btnSpeaker; field id 0 sets bit 9 (value 512).
     */
    public final boolean onFlipStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Slot 10 is getSoundState, the selected state of btnMute; field id 0 sets bit 10 (value
     * 1024).
     */
    public final boolean onOnlineChangedFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Slot 11 is getLightState, which shows or hides btnPtz and btnZoom together; field id 0 sets
     * bit 11 (value 2048).
     */
    public final boolean onSnapshotEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Slot 12 is getZoomState, which shows or hides btnLight; field id 0 sets bit 12 (value 4096).
     */
    public final boolean onConnectionChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Slot 13 is getCoverState, which shows or hides btnMute; field id 0 sets bit 13 (value 8192).
     */
    public final boolean onStreamTypeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Slot 14 is getMirrorState, the selected state of btnLight, which MuteClickListener also
     * reads to decide the spotlight toggle; field id 0 sets bit 14 (value 16384).
     */
    public final boolean onMirrorStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        return true;
    }

    /**
     * Slot 15 is getPlayState, the selected state of btnFullscreen and btnQuality; field id 0 sets
     * bit 15 (value 32768).
     */
    public final boolean onScaleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        return true;
    }

    /**
     * Slot 16 is getMoreIconLand, the image of btnMute; field id 0 sets bit 16 (value 65536).
     */
    public final boolean onAudioSourceChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        return true;
    }

    /**
     * Slot 17 is getFullScreenIcon, the image of btnFlip; field id 0 sets bit 17 (value 131072).
     */
    public final boolean onCaptureChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        return true;
    }

    /**
     * Slot 18 is getBabyModeState, the image of btnRecord and btnMic; field id 0 sets bit 18
     * (value 262144).
     */
    public final boolean onPrivacyChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }
        return true;
    }

    /**
     * Slot 19 is getRecordIconLand, the image of btnSnapshot; field id 0 sets bit 19 (value
     * 524288).
     */
    public final boolean onPtzStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288L;
        }
        return true;
    }

    /**
     * Slot 20 is getConnectedState, the selected state of btnCapture and btnPreset; field id 0
     * sets bit 20 (value 1048576).
     */
    public final boolean onConnectedStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576L;
        }
        return true;
    }

    /**
     * Slot 21 is getPtzState, the selected state of btnSnapshot, which RecordClickListener sets to
     * the recording flag; field id 0 sets bit 21 (value 2097152).
     */
    public final boolean onPlaybackModeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152L;
        }
        return true;
    }

    /**
     * Slot 22 is getHdState, the selected state of btnTrack; field id 0 sets bit 22 (value
     * 4194304).
     */
    public final boolean onAudioStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304L;
        }
        return true;
    }

    /**
     * Slot 23 is getSpotlightIconLand, the image of btnLight; field id 0 sets bit 23 (value
     * 8388608).
     */
    public final boolean onSnapshotStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608L;
        }
        return true;
    }

    /**
     * Slot 24 is getSpeakIconLand, the image of btnTrack; field id 0 sets bit 24 (value 16777216).
     */
    public final boolean onSoundStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216L;
        }
        return true;
    }

    /**
     * Slot 25 is getOnlineState, which hides the root layout when offline and feeds btnFlip's
     * visibility; field id 0 sets bit 25 (value 33554432).
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432L;
        }
        return true;
    }

    /**
     * Slot 26 is getCoverIcon, the image of btnPtz and btnZoom; field id 0 sets bit 26 (value
     * 67108864).
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 67108864L;
        }
        return true;
    }

    /**
     * Slot 27 is getSpeakerState, which shows or hides btnRecord and btnMic; field id 0 sets bit
     * 27 (value 134217728).
     */
    public final boolean onRecordingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 134217728L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Posts true (go full screen) in portrait and false (leave it) in landscape. The source id
        // is not checked, and nothing is posted while no view model is set.
        IpcPreviewViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            if (ActivityUtils.isPortrait()) {
                viewModel.getAlarmEvents().setValue(new ValueHolder(Boolean.TRUE));
            } else {
                viewModel.getAlarmEvents().setValue(new ValueHolder(Boolean.FALSE));
            }
        }
    }

    /**
     * Runs one binding pass. It takes and clears the dirty bits, reads every dirty slot from the
     * view model, then writes only the view properties whose bits were dirty. Each read calls
     * updateLiveDataRegistration with its slot, so the binding observes whatever LiveData the
     * current view model returns and drops the one registered before. A null view model gives null
     * LiveData, which unboxes to 0 or false.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means a change reported mid-pass sets a fresh bit and
        // is handled by the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IpcPreviewViewModel viewModel = this.mViewModel;
        boolean offline;
        Boolean onlineValue;
        LiveData onlineData;
        int rootVisibility;
        StartPlaybackClickListener startPlaybackClick;
        PrivacyClickListener privacyClick;
        SubStreamClickListener subStreamClick;
        SoundClickListener soundClick;
        FlipClickListener flipClick;
        RecordClickListener recordClick;
        AudioClickListener audioClick;
        ZoomClickListener zoomClick;
        MuteClickListener muteClick;
        PtzClickListener ptzClick;
        CaptureClickListener captureClick;
        int settingsIcon;
        int talkIcon;
        boolean settingsSelected;
        boolean talkSelected;
        int trackVisibility;
        int captureIcon;
        int talkVisibility;
        int fullscreenIcon;
        boolean previewState;
        int controlsVisibility;
        int timelineVisibility;
        int speakerIcon;
        boolean muteSelected;
        int ptzVisibility;
        int lightVisibility;
        int muteVisibility;
        boolean lightSelected;
        boolean fullscreenSelected;
        int muteIcon;
        int flipIcon;
        int recordIcon;
        int snapshotIcon;
        boolean captureSelected;
        boolean snapshotSelected;
        boolean trackSelected;
        int lightIcon;
        int trackIcon;
        int ptzIcon;
        int recordVisibility;
        // 0x3fffffff covers bits 0 to 29: every slot plus the view model and invalidate bits. With
        // none of them set, the else branch zeroes all values and the view writes below are
        // skipped by their own masks.
        if ((flags & 0x3fffffffL) != 0L) {
            // Each slot mask is its own bit plus 0x30000000. For slot 0 that is 0x30000001, so the
            // icon is read again when it changed, when the view model changed, or on a full
            // invalidate.
            if ((flags & 0x30000001L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getHdIcon() : null;
                updateLiveDataRegistration(0, liveData);
                // A missing view model, a missing LiveData and a null value all end as 0 here
                // through safeUnbox.
                settingsIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                settingsIcon = 0;
            }
            if ((flags & 0x30000002L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getPtzIconLand() : null;
                updateLiveDataRegistration(1, liveData);
                talkIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                talkIcon = 0;
            }
            if ((flags & 0x30000004L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getVoiceState() : null;
                updateLiveDataRegistration(2, liveData);
                settingsSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                settingsSelected = false;
            }
            if ((flags & 0x30000008L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getMicState() : null;
                updateLiveDataRegistration(3, liveData);
                talkSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                talkSelected = false;
            }
            // Each click listener is created once and rebound to the current view model.
            if ((flags & 0x30000000L) != 0L && viewModel != null) {
                captureClick = this.captureListener;
                if (captureClick == null) {
                    captureClick = new CaptureClickListener();
                    this.captureListener = captureClick;
                }
                captureClick.viewModel = viewModel;
                ptzClick = this.ptzListener;
                if (ptzClick == null) {
                    ptzClick = new PtzClickListener();
                    this.ptzListener = ptzClick;
                }
                ptzClick.viewModel = viewModel;
                muteClick = this.muteListener;
                if (muteClick == null) {
                    muteClick = new MuteClickListener();
                    this.muteListener = muteClick;
                }
                muteClick.viewModel = viewModel;
                zoomClick = this.zoomListener;
                if (zoomClick == null) {
                    zoomClick = new ZoomClickListener();
                    this.zoomListener = zoomClick;
                }
                zoomClick.viewModel = viewModel;
                audioClick = this.audioListener;
                if (audioClick == null) {
                    audioClick = new AudioClickListener();
                    this.audioListener = audioClick;
                }
                audioClick.viewModel = viewModel;
                recordClick = this.recordListener;
                if (recordClick == null) {
                    recordClick = new RecordClickListener();
                    this.recordListener = recordClick;
                }
                recordClick.viewModel = viewModel;
                flipClick = this.flipListener;
                if (flipClick == null) {
                    flipClick = new FlipClickListener();
                    this.flipListener = flipClick;
                }
                flipClick.viewModel = viewModel;
                soundClick = this.soundListener;
                if (soundClick == null) {
                    soundClick = new SoundClickListener();
                    this.soundListener = soundClick;
                }
                soundClick.viewModel = viewModel;
                subStreamClick = this.subStreamListener;
                if (subStreamClick == null) {
                    subStreamClick = new SubStreamClickListener();
                    this.subStreamListener = subStreamClick;
                }
                subStreamClick.viewModel = viewModel;
                privacyClick = this.privacyListener;
                if (privacyClick == null) {
                    privacyClick = new PrivacyClickListener();
                    this.privacyListener = privacyClick;
                }
                privacyClick.viewModel = viewModel;
                startPlaybackClick = this.startPlaybackListener;
                if (startPlaybackClick == null) {
                    startPlaybackClick = new StartPlaybackClickListener();
                    this.startPlaybackListener = startPlaybackClick;
                }
                startPlaybackClick.viewModel = viewModel;
            } else {
                // With no view model the listeners stay null, so on a view model or invalidate
                // pass every button handled below has its click listener removed.
                startPlaybackClick = null;
                soundClick = null;
                recordClick = null;
                audioClick = null;
                captureClick = null;
                muteClick = null;
                zoomClick = null;
                ptzClick = null;
                flipClick = null;
                subStreamClick = null;
                privacyClick = null;
            }
            // Slots that drive a visibility turn a Boolean into 0 (View.VISIBLE) when true and 8
            // (View.GONE) when false. They also set a high marker bit for the branch taken, here
            // bit 49 for true and bit 48 for false.
            long ctrlFlags = flags & 0x30000010L;
            if (ctrlFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCtrlState() : null;
                updateLiveDataRegistration(4, liveData);
                boolean shown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (ctrlFlags != 0L) {
                    flags |= shown ? 562949953421312L : 281474976710656L;
                }
                // Example: getCtrlState holding true gives 0, so btnTrack is shown; false or null
                // gives 8 and hides it.
                trackVisibility = shown ? 0 : 8;
            } else {
                trackVisibility = 0;
            }
            if ((flags & 0x30000020L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getSoundIcon() : null;
                updateLiveDataRegistration(5, liveData);
                captureIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                captureIcon = 0;
            }
            long captureFlags = flags & 0x30000040L;
            if (captureFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCaptureFlag() : null;
                updateLiveDataRegistration(6, liveData);
                boolean shown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (captureFlags != 0L) {
                    flags |= shown ? 34359738368L : 17179869184L;
                }
                talkVisibility = shown ? 0 : 8;
            } else {
                talkVisibility = 0;
            }
            if ((flags & 0x30000080L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getPlayIcon() : null;
                updateLiveDataRegistration(7, liveData);
                fullscreenIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                fullscreenIcon = 0;
            }
            // The mask adds bit 25, the online slot, to bit 8 because btnFlip's visibility
            // combines the active and online states. An online change alone therefore reads the
            // active state again too.
            long previewFlags = flags & 0x32000100L;
            if (previewFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getActiveState() : null;
                updateLiveDataRegistration(8, liveData);
                previewState = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (previewFlags != 0L) {
                    // Bit 38 (0x4000000000) marks a false active state; it is tested after this
                    // block to make the online state available for btnFlip.
                    flags |= previewState ? 0x8000000000L : 0x4000000000L;
                }
                // Narrower than previewFlags: the layout swap is computed only when the active
                // state itself, the view model or a full invalidate is dirty. It is applied under
                // the same mask at the end of the pass.
                if ((flags & 0x30000100L) != 0L) {
                    flags |= previewState ? 0x20000000000L | 8796093022208L : 0x10000000000L | 4398046511104L;
                }
                if ((flags & 0x30000100L) != 0L) {
                    // Example: active true gives timeline 0 (shown) and controls 8 (hidden); false
                    // or null gives the reverse.
                    timelineVisibility = previewState ? 0 : 8;
                    controlsVisibility = previewState ? 8 : 0;
                } else {
                    timelineVisibility = 0;
                    controlsVisibility = 0;
                }
            } else {
                previewState = false;
                timelineVisibility = 0;
                controlsVisibility = 0;
            }
            if ((flags & 0x30000200L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCaptureIconLand() : null;
                updateLiveDataRegistration(9, liveData);
                speakerIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                speakerIcon = 0;
            }
            if ((flags & 0x30000400L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getSoundState() : null;
                updateLiveDataRegistration(10, liveData);
                muteSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                muteSelected = false;
            }
            long lightFlags = flags & 0x30000800L;
            if (lightFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getLightState() : null;
                updateLiveDataRegistration(11, liveData);
                boolean shown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (lightFlags != 0L) {
                    flags |= shown ? 8589934592L : 4294967296L;
                }
                ptzVisibility = shown ? 0 : 8;
            } else {
                ptzVisibility = 0;
            }
            long zoomFlags = 0x30001000L & flags;
            if (zoomFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getZoomState() : null;
                updateLiveDataRegistration(12, liveData);
                boolean shown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (zoomFlags != 0L) {
                    flags |= shown ? 2251799813685248L : 1125899906842624L;
                }
                lightVisibility = shown ? 0 : 8;
            } else {
                lightVisibility = 0;
            }
            long coverFlags = flags & 0x30002000L;
            if (coverFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCoverState() : null;
                updateLiveDataRegistration(13, liveData);
                boolean shown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (coverFlags != 0L) {
                    flags |= shown ? 137438953472L : 68719476736L;
                }
                muteVisibility = shown ? 0 : 8;
            } else {
                muteVisibility = 0;
            }
            if ((0x30004000L & flags) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getMirrorState() : null;
                updateLiveDataRegistration(14, liveData);
                lightSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                lightSelected = false;
            }
            if ((flags & 0x30008000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getPlayState() : null;
                updateLiveDataRegistration(15, liveData);
                fullscreenSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                fullscreenSelected = false;
            }
            if ((flags & 0x30010000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getMoreIconLand() : null;
                updateLiveDataRegistration(16, liveData);
                muteIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                muteIcon = 0;
            }
            if ((flags & 0x30020000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getFullScreenIcon() : null;
                updateLiveDataRegistration(17, liveData);
                flipIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                flipIcon = 0;
            }
            if ((flags & 0x30040000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getBabyModeState() : null;
                updateLiveDataRegistration(18, liveData);
                recordIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                recordIcon = 0;
            }
            if ((flags & 0x30080000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getRecordIconLand() : null;
                updateLiveDataRegistration(19, liveData);
                snapshotIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                snapshotIcon = 0;
            }
            if ((flags & 0x30100000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getConnectedState() : null;
                updateLiveDataRegistration(20, liveData);
                captureSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                captureSelected = false;
            }
            if ((flags & 0x30200000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getPtzState() : null;
                updateLiveDataRegistration(21, liveData);
                snapshotSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                snapshotSelected = false;
            }
            if ((flags & 0x30400000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getHdState() : null;
                updateLiveDataRegistration(22, liveData);
                trackSelected = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                trackSelected = false;
            }
            if ((flags & 0x30800000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getSpotlightIconLand() : null;
                updateLiveDataRegistration(23, liveData);
                lightIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                lightIcon = 0;
            }
            if ((flags & 0x31000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getSpeakIconLand() : null;
                updateLiveDataRegistration(24, liveData);
                trackIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                trackIcon = 0;
            }
            // Example: with no view model, onlineData is null and safeUnbox(null) is false. That
            // makes offline true and rootVisibility 8, hiding the whole root layout.
            long onlineFlags = flags & 0x32000000L;
            if (onlineFlags != 0L) {
                onlineData = viewModel != null ? viewModel.getOnlineState() : null;
                updateLiveDataRegistration(25, onlineData);
                onlineValue = onlineData != null ? (Boolean) onlineData.getValue() : null;
                offline = !ViewDataBinding.safeUnbox(onlineValue);
                if (onlineFlags != 0L) {
                    flags |= offline ? 0x80000000L : 0x40000000L;
                }
                rootVisibility = offline ? 8 : 0;
            } else {
                onlineData = null;
                onlineValue = null;
                rootVisibility = 0;
                offline = false;
            }
            if ((flags & 0x34000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCoverIcon() : null;
                updateLiveDataRegistration(26, liveData);
                ptzIcon = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                ptzIcon = 0;
            }
            long speakerFlags = flags & 0x38000000L;
            if (speakerFlags != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getSpeakerState() : null;
                updateLiveDataRegistration(27, liveData);
                boolean shown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (speakerFlags != 0L) {
                    flags |= shown ? 35184372088832L : 17592186044416L;
                }
                recordVisibility = shown ? 0 : 8;
            } else {
                recordVisibility = 0;
            }
        } else {
            zoomClick = null;
            startPlaybackClick = null;
            captureClick = null;
            audioClick = null;
            ptzClick = null;
            recordClick = null;
            flipClick = null;
            muteClick = null;
            soundClick = null;
            privacyClick = null;
            subStreamClick = null;
            onlineData = null;
            onlineValue = null;
            previewState = false;
            rootVisibility = 0;
            muteIcon = 0;
            muteVisibility = 0;
            muteSelected = false;
            flipIcon = 0;
            ptzIcon = 0;
            ptzVisibility = 0;
            speakerIcon = 0;
            recordIcon = 0;
            recordVisibility = 0;
            snapshotIcon = 0;
            snapshotSelected = false;
            offline = false;
            fullscreenSelected = false;
            talkVisibility = 0;
            captureSelected = false;
            captureIcon = 0;
            trackVisibility = 0;
            trackSelected = false;
            trackIcon = 0;
            lightVisibility = 0;
            lightIcon = 0;
            fullscreenIcon = 0;
            lightSelected = false;
            settingsIcon = 0;
            timelineVisibility = 0;
            settingsSelected = false;
            talkIcon = 0;
            talkSelected = false;
            controlsVisibility = 0;
        }
        // Reached when the active state is false. If only slot 8 was dirty, the online block above
        // was skipped and offline is still false, so the online state is read here. Example:
        // active turns false while online holds false; offline becomes true and btnFlip is hidden.
        // Without a view model, the null online values from above are reused.
        if ((flags & 0x4000000000L) != 0L) {
            LiveData liveData = viewModel != null ? viewModel.getOnlineState() : onlineData;
            updateLiveDataRegistration(25, liveData);
            offline = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : onlineValue);
            // As in the online block above, marker bits are set only when the online bits
            // themselves are dirty.
            if ((flags & 0x32000000L) != 0L) {
                flags |= !offline ? 1073741824L : 2147483648L;
            }
        }
        // Example for btnFlip: active true forces 8 whatever the online state, and active false
        // with online true gives 0. The flip button therefore shows only outside the active state
        // and while online.
        long flipFlags = flags & 0x32000100L;
        int flipVisibility;
        if (flipFlags != 0L) {
            // the flip button is hidden in preview state as well as when offline
            if (previewState) {
                offline = true;
            }
            if (flipFlags != 0L) {
                flags |= offline ? 140737488355328L : 70368744177664L;
            }
            flipVisibility = offline ? 8 : 0;
        } else {
            flipVisibility = 0;
        }
        // The root layout is written only when the online slot, the view model or a full
        // invalidate is dirty; otherwise rootVisibility stays at its default and is not applied.
        if ((flags & 0x32000000L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        // Listeners are reassigned only on a view model change or a full invalidate. Pairs of
        // buttons that share an icon and state below also share a listener here, such as btnRecord
        // with btnMic and btnSettings with btnHistory.
        if ((0x30000000L & flags) != 0L) {
            this.btnSnapshot.setOnClickListener(recordClick);
            this.btnRecord.setOnClickListener(startPlaybackClick);
            this.btnMic.setOnClickListener(startPlaybackClick);
            this.btnSpeaker.setOnClickListener(captureClick);
            this.btnPtz.setOnClickListener(privacyClick);
            this.btnZoom.setOnClickListener(privacyClick);
            this.btnMute.setOnClickListener(ptzClick);
            this.btnFullscreen.setOnClickListener(soundClick);
            this.btnQuality.setOnClickListener(soundClick);
            this.btnTalk.setOnClickListener(flipClick);
            this.btnCapture.setOnClickListener(audioClick);
            this.btnPreset.setOnClickListener(audioClick);
            this.btnTrack.setOnClickListener(zoomClick);
            this.btnLight.setOnClickListener(muteClick);
            this.btnSettings.setOnClickListener(subStreamClick);
            this.btnHistory.setOnClickListener(subStreamClick);
        }
        if ((0x30200000L & flags) != 0L) {
            this.btnSnapshot.setSelected(snapshotSelected);
        }
        if ((0x30080000L & flags) != 0L) {
            this.btnSnapshot.setImageResource(snapshotIcon);
        }
        if ((flags & 0x38000000L) != 0L) {
            this.btnRecord.setVisibility(recordVisibility);
            this.btnMic.setVisibility(recordVisibility);
        }
        if ((flags & 0x30040000L) != 0L) {
            this.btnRecord.setImageResource(recordIcon);
            this.btnMic.setImageResource(recordIcon);
        }
        if ((flags & 0x30000200L) != 0L) {
            this.btnSpeaker.setImageResource(speakerIcon);
        }
        if ((flags & 0x30000800L) != 0L) {
            this.btnPtz.setVisibility(ptzVisibility);
            this.btnZoom.setVisibility(ptzVisibility);
        }
        if ((flags & 0x34000000L) != 0L) {
            this.btnPtz.setImageResource(ptzIcon);
            this.btnZoom.setImageResource(ptzIcon);
        }
        // Only bit 29 triggers this, so btnFlip gets its listener on the constructor's
        // invalidateAll and on later invalidates. setViewModel does not reattach it; the listener
        // reaches the view model through mViewModel at click time.
        if ((0x20000000L & flags) != 0L) {
            this.btnFlip.setOnClickListener(this.videoClickListener);
        }
        if ((flags & 0x32000100L) != 0L) {
            this.btnFlip.setVisibility(flipVisibility);
        }
        if ((flags & 0x30020000L) != 0L) {
            this.btnFlip.setImageResource(flipIcon);
        }
        if ((flags & 0x30000400L) != 0L) {
            this.btnMute.setSelected(muteSelected);
        }
        if ((flags & 0x30002000L) != 0L) {
            this.btnMute.setVisibility(muteVisibility);
        }
        if ((flags & 0x30010000L) != 0L) {
            this.btnMute.setImageResource(muteIcon);
        }
        if ((flags & 0x30008000L) != 0L) {
            this.btnFullscreen.setSelected(fullscreenSelected);
            this.btnQuality.setSelected(fullscreenSelected);
        }
        if ((flags & 0x30000080L) != 0L) {
            this.btnFullscreen.setImageResource(fullscreenIcon);
            this.btnQuality.setImageResource(fullscreenIcon);
        }
        if ((flags & 0x30000040L) != 0L) {
            this.btnTalk.setVisibility(talkVisibility);
        }
        if ((0x30000008L & flags) != 0L) {
            this.btnTalk.setSelected(talkSelected);
        }
        if ((flags & 0x30000002L) != 0L) {
            this.btnTalk.setImageResource(talkIcon);
        }
        if ((flags & 0x30100000L) != 0L) {
            this.btnCapture.setSelected(captureSelected);
            this.btnPreset.setSelected(captureSelected);
        }
        if ((flags & 0x30000020L) != 0L) {
            this.btnCapture.setImageResource(captureIcon);
            this.btnPreset.setImageResource(captureIcon);
        }
        if ((flags & 0x30000010L) != 0L) {
            this.btnTrack.setVisibility(trackVisibility);
        }
        if ((0x30400000L & flags) != 0L) {
            this.btnTrack.setSelected(trackSelected);
        }
        if ((0x31000000L & flags) != 0L) {
            this.btnTrack.setImageResource(trackIcon);
        }
        if ((0x30004000L & flags) != 0L) {
            this.btnLight.setSelected(lightSelected);
        }
        if ((0x30001000L & flags) != 0L) {
            this.btnLight.setVisibility(lightVisibility);
        }
        if ((0x30800000L & flags) != 0L) {
            this.btnLight.setImageResource(lightIcon);
        }
        if ((0x30000004L & flags) != 0L) {
            this.btnSettings.setSelected(settingsSelected);
            this.btnHistory.setSelected(settingsSelected);
        }
        if ((flags & 0x30000001L) != 0L) {
            this.btnSettings.setImageResource(settingsIcon);
            this.btnHistory.setImageResource(settingsIcon);
        }
        // Both layouts are written together under the same mask their values were computed with,
        // so they are always set to opposite visibilities.
        if ((flags & 0x30000100L) != 0L) {
            this.controlsLayout.setVisibility(controlsVisibility);
            this.timelineLayout.setVisibility(timelineVisibility);
        }
    }

    /**
     * True while any dirty bit is set, including bits set by observers since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces any pending bits with bit 29 alone (536870912), which every slot mask includes,
     * then schedules a pass that reads and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 536870912;
        }

        requestRebind();
    }

    /**
     * Called with the slot index of the LiveData that changed. Each case forwards to its slot's
     * handler, which sets that slot's bit and returns whether a rebind is needed; unknown slot ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData livedata = (MutableLiveData) obj;
                return onSessionStateChanged(fieldId);

            }
            case 1: {
                MutableLiveData livedata2 = (MutableLiveData) obj;
                return onOnlineChanged(fieldId);

            }
            case 2: {
                MutableLiveData livedata3 = (MutableLiveData) obj;
                return onPlayStateChanged(fieldId);

            }
            case 3: {
                MutableLiveData livedata4 = (MutableLiveData) obj;
                return onRecordEnabledChanged(fieldId);

            }
            case 4: {
                MutableLiveData livedata5 = (MutableLiveData) obj;
                return onTalkStateChanged(fieldId);

            }
            case 5: {
                MutableLiveData livedata6 = (MutableLiveData) obj;
                return onStreamChanged(fieldId);

            }
            case 6: {
                MutableLiveData livedata7 = (MutableLiveData) obj;
                return onAudioEnabledChanged(fieldId);

            }
            case 7: {
                MutableLiveData livedata8 = (MutableLiveData) obj;
                return onVisibleChanged(fieldId);

            }
            case 8: {
                MutableLiveData livedata9 = (MutableLiveData) obj;
                return onPreviewStateChanged(fieldId);

            }
            case 9: {
                MutableLiveData livedata10 = (MutableLiveData) obj;
                return onFlipStateChanged(fieldId);

            }
            case 10: {
                MutableLiveData livedata11 = (MutableLiveData) obj;
                return onOnlineChangedFlag(fieldId);

            }
            case 11: {
                MutableLiveData livedata12 = (MutableLiveData) obj;
                return onSnapshotEnabledChanged(fieldId);

            }
            case 12: {
                MutableLiveData livedata13 = (MutableLiveData) obj;
                return onConnectionChanged(fieldId);

            }
            case 13: {
                MutableLiveData livedata14 = (MutableLiveData) obj;
                return onStreamTypeChanged(fieldId);

            }
            case 14: {
                MutableLiveData livedata15 = (MutableLiveData) obj;
                return onMirrorStateChanged(fieldId);

            }
            case 15: {
                MutableLiveData livedata16 = (MutableLiveData) obj;
                return onScaleChanged(fieldId);

            }
            case 16: {
                MutableLiveData livedata17 = (MutableLiveData) obj;
                return onAudioSourceChanged(fieldId);

            }
            case 17: {
                MutableLiveData livedata18 = (MutableLiveData) obj;
                return onCaptureChanged(fieldId);

            }
            case 18: {
                MutableLiveData livedata19 = (MutableLiveData) obj;
                return onPrivacyChanged(fieldId);

            }
            case 19: {
                MutableLiveData livedata20 = (MutableLiveData) obj;
                return onPtzStateChanged(fieldId);

            }
            case 20: {
                MutableLiveData livedata21 = (MutableLiveData) obj;
                return onConnectedStateChanged(fieldId);

            }
            case 21: {
                MutableLiveData livedata22 = (MutableLiveData) obj;
                return onPlaybackModeChanged(fieldId);

            }
            case 22: {
                MutableLiveData livedata23 = (MutableLiveData) obj;
                return onAudioStateChanged(fieldId);

            }
            case 23: {
                MutableLiveData livedata24 = (MutableLiveData) obj;
                return onSnapshotStateChanged(fieldId);

            }
            case 24: {
                MutableLiveData livedata25 = (MutableLiveData) obj;
                return onSoundStateChanged(fieldId);

            }
            case 25: {
                MutableLiveData livedata26 = (MutableLiveData) obj;
                return onStatusChanged(fieldId);

            }
            case 26: {
                MutableLiveData livedata27 = (MutableLiveData) obj;
                return onLoadingChanged(fieldId);

            }
            case 27: {
                MutableLiveData livedata28 = (MutableLiveData) obj;
                return onRecordingChanged(fieldId);

            }
            default:
                return false;
        }
    }

    /**
     * Only variable id 6 is accepted and passed to setViewModel, and a value of another type for
     * that id fails the cast. Any other id returns false, so the caller knows it was not bound
     * here.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {

        boolean handled = true;
        if (6 == i) {
            setViewModel((IpcPreviewViewModel) obj);

        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the model before marking bit 28 (268435456), so the pass that follows reads the new
     * model. Null is accepted: the next pass removes the click listeners, sets every icon resource
     * to 0 and, through the null online state, hides the root layout.
     */
    @Override
    public void setViewModel(@Nullable IpcPreviewViewModel ipcpreviewviewmodel) {
        this.mViewModel = ipcpreviewviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }

        // Notifies observers of variable 6, then asks for a rebind instead of binding at once.
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Tied to btnRecord and btnMic. When online, it posts a ValueHolder carrying Unit to
     * getCaptureResultState; when offline, the click does nothing. PtzClickListener posts to the
     * same LiveData but checks isControlEnabled instead and shows loading first.
     */
    public static class StartPlaybackClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isOnline())
                ((MutableLiveData) ipcpreviewviewmodel2.getCaptureResultState()).setValue(new ValueHolder(Unit.INSTANCE));
        }
    }

    /**
     * Tied to btnPtz and btnZoom; toggles privacy mode through the controller from getPlaySession.
     * Example: offline with privacy on gives enabled false, so the click can still turn privacy
     * off. If the controller is null, nothing is sent after loading is shown.
     */
    public static class PrivacyClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            // Runs when the device is online or privacy mode is on; enabled is the opposite of the
            // current privacy state.
            if (ipcpreviewviewmodel2.isOnline() || ipcpreviewviewmodel2.getPrivacyModeEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                PrivacyModeController privacyController = ipcpreviewviewmodel2.getPlaySession();
                if (privacyController != null) {
                    String deviceId = ipcpreviewviewmodel2.getDeviceId();
                    boolean enabled = !ipcpreviewviewmodel2.getPrivacyModeEnabled();
                    Intrinsics.checkNotNullParameter(deviceId, "did");
                    // Cancels any fetch or set request still pending, so a late response from an
                    // earlier click cannot overwrite this one's result.
                    privacyController.disposeIfNotDisposed(null);
                    privacyController.disposeIfNotDisposed(privacyController.getGetRequest());
                    privacyController.disposeIfNotDisposed(privacyController.getSetRequest());
                    // Observers see Loading before either request starts.
                    privacyController.getPrivacyModeLiveData().setValue(Result.Loading.INSTANCE);
                    // Without cached privacy data, the current state is fetched first.
                    // PrivacyModeFetchConsumer gets the controller, device id and target value,
                    // and PrivacyErrorMessageConsumer handles errors. When data is cached, the set
                    // request goes out directly.
                    if (privacyController.getPrivacyModeData() == null) {
                        Objects.requireNonNull(CoreManager.instance);
                        Intrinsics.checkNotNullParameter(deviceId, "did");
                        Intrinsics.checkNotNullParameter("", "param");
                        // Request body for the device-parameter call: version "1.0" with empty
                        // data.
                        String request = Json.toJson(BaseDeviceParamRequestKt.createDeviceParamRequest("/API/Preview/PrivacyMode/Get",
                                new DeviceParamRequestBody<>("1.0", new EmptyData(null))));

                        // The request runs on the io scheduler and its result arrives on the main
                        // thread. There it is parsed by PrivacyModeResponseParser and then mapped
                        // by StateErrorResponseMapper.
                        Observable single = DataApiManager.INSTANCE.getApiManager().getStatusApi().requestDeviceParam(deviceId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(PrivacyModeResponseParser.INSTANCE).map(StateErrorResponseMapper.INSTANCE);
                        Intrinsics.checkNotNullExpressionValue(single, "DataApiManager.apiManage\u2026          }\n            }");
                        // Keeping the subscription in the controller lets the next click cancel it
                        // through getGetRequest.
                        privacyController.setGetRequest(single.subscribe(new PrivacyModeFetchConsumer(privacyController, deviceId, enabled), new PrivacyErrorMessageConsumer(privacyController)));
                    } else {
                        privacyController.setPrivacyModeEnable(deviceId, enabled);
                    }
                }
            }
        }
    }

    /**
     * Tied to btnTalk. When controls are enabled, it shows loading and posts a Unit event to
     * getRecordingState; otherwise nothing happens.
     */
    public static class FlipClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                ((MutableLiveData) ipcpreviewviewmodel2.getRecordingState()).setValue(new ValueHolder(Unit.INSTANCE));
            }
        }
    }

    /**
     * Tied to btnFullscreen and btnQuality; starts or stops the preview stream. It acts only
     * outside playback mode and while online.
     */
    public static class SoundClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            boolean z = !ipcpreviewviewmodel2.isPlaybackMode() && ipcpreviewviewmodel2.isOnlineState();
            if (z) {
                ipcpreviewviewmodel2.showLoading();
                BasePlayer previewPlayer = ipcpreviewviewmodel2.getPlayerToken();
                // getMutedState receives the player's paused state as it was before this click
                // toggles the stream.
                if (previewPlayer != null) {
                    ((MutableLiveData) ipcpreviewviewmodel2.getMutedState()).setValue(new ValueHolder(previewPlayer.isPaused()));
                    // An open stream (connecting or playing) is stopped; a stopped one starts again.
                    if (previewPlayer.getHandle() != 0L) {
                        previewPlayer.stopPlayback();
                    } else {
                        previewPlayer.tryStartPlayback();
                    }
                }
            }
        }
    }

    /**
     * Tied to btnSettings and btnHistory; swaps the playing stream between "main stream" and "sub
     * stream". It needs controls enabled, a player with a nonzero handle and auto play on.
     */
    public static class SubStreamClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                PreviewPlayer session = ipcpreviewviewmodel2.getPlayerToken();
                if (session != null && session.getHandle() != 0 && ipcpreviewviewmodel2.getAutoPlay()) {
                    Ref.ObjectRef streamRef = new Ref.ObjectRef<>();
                    boolean switched = false;
                    // This initial value is replaced in both branches that can switch. If the
                    // current session id is neither name, switched stays false and nothing
                    // changes.
                    streamRef.element = ResultUtils.getStreamType();
                    // Example: a player on "main stream" asks PlayFunctionManager for "sub
                    // stream". On success its session id becomes "sub stream" and getVoiceState is
                    // set false, which clears the selected state of btnSettings and btnHistory on
                    // the next pass.
                    if (Intrinsics.areEqual(session.getStreamState().getSessionId(), "main stream")) {
                        streamRef.element = "sub stream";
                        switched = PlayFunctionManager.INSTANCE.switchStreamType(session.getHandle(), "sub stream");
                    } else if (Intrinsics.areEqual(session.getStreamState().getSessionId(), "sub stream")) {
                        streamRef.element = "main stream";
                        switched = PlayFunctionManager.INSTANCE.switchStreamType(session.getHandle(), "main stream");
                    }

                    // The stream state and voice state change only when the switch call reports
                    // success.
                    if (switched) {
                        session.getStreamState().setSessionId((String) streamRef.element);
                        ipcpreviewviewmodel2.getVoiceState().setValue(Intrinsics.areEqual(streamRef.element, "main stream"));
                        // Any earlier channel request held in getPollTask is disposed first, so
                        // this listener leaves only the newest one there. The new request runs on
                        // the io scheduler, and its StreamTypeConsumer shares streamRef, the
                        // holder of the stream just chosen.
                        Disposable timerDisposable = ipcpreviewviewmodel2.getPollTask();
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }

                        ipcpreviewviewmodel2.setPollTask(DeviceRepository.INSTANCE.getChannel(ipcpreviewviewmodel2.getChannelId(), "CH1").subscribeOn(Schedulers.io()).subscribe(new StreamTypeConsumer(streamRef), ChannelErrorLogger.instance));

                    }

                }
            }
        }
    }

    /**
     * Tied to btnCapture and btnPreset; toggles sound. It needs controls enabled and neither
     * isAudioSwitch nor isAudioBlocked.
     */
    public static class AudioClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                boolean z = !ipcpreviewviewmodel2.isAudioSwitch() && !ipcpreviewviewmodel2.isAudioBlocked();
                if (z) {
                    ipcpreviewviewmodel2.showLoading();
                    PreviewPlayer session = ipcpreviewviewmodel2.getPlayerToken();
                    // Acts only on a player with an open stream; a zero handle or no player leaves
                    // just the loading call.
                    if (session != null && session.getHandle() != 0) {
                        // Passes the current muted flag as the new sound-enabled value: muted true
                        // turns sound on, muted false turns it off.
                        ipcpreviewviewmodel2.setSoundEnabled(!session.getStreamState().getMuted());
                    }
                }
            }
        }
    }

    /**
     * Tied to btnTrack. When controls are enabled, it shows loading and posts a Unit event on
     * getRemoteLooper.
     */
    public static class ZoomClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                ((SingleLiveData) ipcpreviewviewmodel2.getRemoteLooper()).setValue(new ValueHolder(Unit.INSTANCE));
            }
        }
    }

    /**
     * Tied to btnSnapshot; starts or stops recording on the open player. getLooping in the stream
     * state is the recording flag: true means recording, so the click stops it, and false means
     * the click starts it.
     */
    public static class RecordClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                PreviewPlayer previewPlayer = ipcpreviewviewmodel2.getPlayerToken();
                if (previewPlayer != null && previewPlayer.getHandle() != 0) {
                    // Two paths are built from the player's uid and did, the default device name
                    // and the capture type. Both go to startRecord and to the posted
                    // RecordEventData.
                    String[] paths = ResultUtils.buildRecordPaths(previewPlayer.getUid(), previewPlayer.getDid(), ipcpreviewviewmodel2.getDefaultDeviceName(), ipcpreviewviewmodel2.getCaptureType());
                    boolean success;
                    if (previewPlayer.getStreamState().getLooping()) {
                        long session = previewPlayer.getHandle();
                        if (session == 0L) {
                            throw new IllegalArgumentException(CommonUtils.concatThreeStrings("checkSession msg: ", "stopRecord", " session is 0L, please check"));
                        }
                        Objects.requireNonNull(CoreManager.instance);
                        Log.d("PlayFunctionManager", "stopRecord");
                        // The native stop call returns 0 on success; any other code counts as
                        // failure.
                        int result = JniHandler.rs_stop_record(session);
                        success = result == 0;
                    } else {
                        success = PlayFunctionManager.INSTANCE.startRecord(previewPlayer.getHandle(), paths[0], paths[1], 0);
                    }

                    // Only on success does the recording flag flip, the recordEvent bus receive
                    // the new flag with both paths, and getPtzState take the flag. That last step
                    // sets btnSnapshot's selected state on the next pass.
                    if (success) {
                        previewPlayer.getStreamState().setLooping(!previewPlayer.getStreamState().getLooping());
                        BusFactory.INSTANCE.createBus("PreviewEvent", "recordEvent", RecordEventData.class, false).postValue(new RecordEventData(previewPlayer.getStreamState().getLooping(), paths[0], paths[1]));
                        ipcpreviewviewmodel2.getPtzState().setValue(previewPlayer.getStreamState().getLooping());
                    }

                    // A toast follows only when not recording afterwards. A successful stop gives
                    // the success toast, and a failed start leaves the flag false and gives the
                    // failure toast. A failed stop leaves the flag true and shows no toast, as
                    // does a successful start.
                    if (!previewPlayer.getStreamState().getLooping()) {
                        if (success) {
                            ToastUtils.showShort(R.string.ipc_record_success);
                        } else {
                            ToastUtils.showShort(R.string.ipc_record_failed);
                        }
                    }

                }
            }
        }
    }

    /**
     * Tied to btnLight; toggles the spotlight. It needs controls enabled and baby mode off.
     */
    public static class MuteClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled() && !ipcpreviewviewmodel2.isBabyModeOn()) {
                ipcpreviewviewmodel2.showLoading();
                // getMirrorState also sets btnLight's selected state. When it is true, the
                // spotlight controller is asked to load with false; when it is false or null, with
                // true. A null controller means nothing is sent.
                if (Intrinsics.areEqual(ipcpreviewviewmodel2.getMirrorState().getValue(), Boolean.TRUE)) {
                    SpotlightController spotlightController = ipcpreviewviewmodel2.getVideoLooper();
                    if (spotlightController != null) {
                        spotlightController.loadSpotlight(ipcpreviewviewmodel2.getDeviceId(), false);
                    }
                } else {
                    SpotlightController spotlightController = ipcpreviewviewmodel2.getVideoLooper();
                    if (spotlightController != null) {
                        spotlightController.loadSpotlight(ipcpreviewviewmodel2.getDeviceId(), true);
                    }
                }
            }
        }
    }

    /**
     * Tied to btnMute. When controls are enabled, it shows loading and posts a Unit event on
     * getCaptureResultState, the same LiveData StartPlaybackClickListener posts to.
     */
    public static class PtzClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                ((MutableLiveData) ipcpreviewviewmodel2.getCaptureResultState()).setValue(new ValueHolder(Unit.INSTANCE));
            }
        }
    }

    /**
     * Tied to btnSpeaker; saves a snapshot from the open player to a file path built from its uid,
     * did, default device name and capture type.
     */
    public static class CaptureClickListener implements View.OnClickListener {
        public IpcPreviewViewModel viewModel;

        @Override
        public void onClick(View view) {
            IpcPreviewViewModel ipcpreviewviewmodel2 = this.viewModel;
            Objects.requireNonNull(ipcpreviewviewmodel2);
            Intrinsics.checkNotNullParameter(view, "v");
            if (ipcpreviewviewmodel2.isControlEnabled()) {
                ipcpreviewviewmodel2.showLoading();
                PreviewPlayer player = ipcpreviewviewmodel2.getPlayerToken();
                if (player != null && player.getHandle() != 0) {
                    String filePath = ResultUtils.buildCapturePath(player.getUid(), player.getDid(), ipcpreviewviewmodel2.getDefaultDeviceName(), ipcpreviewviewmodel2.getCaptureType());
                    long handle = player.getHandle();
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    if (handle == 0L) {
                        throw new IllegalArgumentException("checkSession msg: capture session is 0L, please check");
                    } else {
                        CoreManager result = CoreManager.instance;
                        Intrinsics.checkNotNull(result);
                        Objects.requireNonNull(result.getPlayManager());
                        Intrinsics.checkNotNullParameter(filePath, "param");
                        Log.d("PlayFunctionManager", "capture");
                        // The native capture returns 0 on success. Only then is the file path
                        // posted on the captureEvent bus, with the success toast; any other code
                        // gives the failure toast.
                        int code = JniHandler.rs_capture_picture(handle, filePath);
                        boolean success = code == 0;
                        if (success) {
                            BusFactory.INSTANCE.createBus("PreviewEvent", "captureEvent", String.class, false).setValue(filePath);
                            ToastUtils.showShort(R.string.ipc_snapshot_success);
                        } else {
                            ToastUtils.showShort(R.string.ipc_snapshot_failed);
                        }
                    }
                }
            }
        }
    }
}
