/*
 * Keeps a video playback screen's views in step with two view models. The setters and LiveData
 * observers only set bits in two long dirty masks and ask for a rebind. executeBindings later
 * takes and clears those masks, reads just the LiveData whose bits are set, and derives texts,
 * drawables, colors, enabled states and visibilities. It then writes only the views tied to set
 * bits. Many derived values depend on one another, so executeBindings also adds bits for the
 * branch each condition took, and those bits decide which further LiveData it must read. Clicks
 * come back through onItemClick, keyed by the id each PositionClickListener was built with, or
 * through two reusable listener objects that forward to the video line view model.
 */
package com.client.ipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.PositionClickListener;
import app.util2.ThemeUtils;

import com.client.ipc.R;
import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.obrora.uikit.timeline.VideoTimeLine;

import java.util.Objects;

/**
 * Serves as the ItemClickCallback for the five PositionClickListener instances built in the
 * constructor, so their clicks arrive in onItemClick with the id each was given there.
 */
public class FragmentIpcVideolineBindingImpl extends FragmentIpcVideolineBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression get slots 23 to 32 of the bindings array, and mapBindings
        // uses this table to place them; slots 0 to 22 hold the views tied to expressions. Every
        // index here must stay below the 33 passed to mapBindings, which sizes that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_time_lyt, 23);
        sViewsWithIds.put(R.id.guideline1, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.sd_card, 26);
        sViewsWithIds.put(R.id.cloud_service, 27);
        sViewsWithIds.put(R.id.zoom, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.guideline3, 30);
        sViewsWithIds.put(R.id.total_videos_rv, 31);
        sViewsWithIds.put(R.id.loading_progress, 32);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds the view from the bindings slot named by its digits, so
     * mboundView12 is bindings[12] and mboundView0 is the layout root.
     */
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final ImageView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final Group mboundView17;
    @NonNull
    public final Group mboundView4;
    @NonNull
    public final Group mboundView5;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * The digit in each mCallback name is not the id it carries: mCallback2 is built with 1,
     * mCallback3 with 4, mCallback4 with 3, mCallback5 with 2 and mCallback6 with 5, and
     * onItemClick switches on those ids.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Created on first need in executeBindings and then kept, so later passes only swap the view
     * model inside through setValue instead of allocating a new listener.
     */
    public OnClickListenerImpl2 mIpcVideoLineViewModelSnapshotAndroidViewViewOnClickListener;
    public OnClickListenerImpl mIpcVideoLineViewModelRetryAndroidViewViewOnClickListener;
    // state variables
    public long mDirtyFlags1 = -1L;
    /**
     * Both masks start with every bit set until the constructor's invalidateAll replaces them. In
     * mDirtyFlags1, bits 0x1 to 0x80000 stand for LiveData slots 0 to 19, 0x100000 and 0x200000
     * for the two view model setters, and 0x400000 for a full invalidate. Higher bits and the bits
     * of mDirtyFlags2 carry branch results that executeBindings adds to its local copies while it
     * runs.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * Inflation entry point: mapBindings collects the 33 slot views from root, then the private
     * constructor wires them.
     */
    public FragmentIpcVideolineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The 20 passed to the superclass is the number of observable slots, matching onFieldChange
     * cases 0 to 19. The casts must follow the superclass constructor's parameter order, and each
     * index picks a slot filled by mapBindings.
     */
    private FragmentIpcVideolineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (ImageView) bindings[27]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[1]
            , (View) bindings[25]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[2]
            , (Guideline) bindings[24]
            , (Guideline) bindings[29]
            , (Guideline) bindings[30]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[18]
            , (ProgressBar) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (ImageView) bindings[26]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[31]
            , (VideoTimeLine) bindings[6]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[28]
            );
        // Clears the tag on each bound view once mapping has located it.
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.playIcon.setTag(null);
        this.backIcon.setTag(null);
        this.toolbarLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.startTimeText.setTag(null);
        this.dateText.setTag(null);
        this.endTimeText.setTag(null);
        this.weekText.setTag(null);
        this.timelineLayout.setTag(null);
        this.timeLine.setTag(null);
        this.emptyText.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 3);
        // Runs after the listeners exist, because the first pass attaches them to views under bit
        // 0x400000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x400000 is set, yet each mask that gates a view write in executeBindings includes
        // it (for example 0x510000, 0x600002 and 0x780180). The next pass therefore rewrites every
        // bound view. mDirtyFlags2 is cleared because its bits only have meaning inside a single
        // pass.
        synchronized(this) {
                mDirtyFlags1 = 0x400000L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either mask still has a bit set, meaning a pass is owed.
        synchronized(this) {
            if (mDirtyFlags1 != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 1 are the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type fails the cast with ClassCastException, null is accepted, and an unknown id returns
        // false.
        if (7 == variableId) {
            setVideoLineViewModel((IpcVideoLineViewModel) variable);
        }
        else if (1 == variableId) {
            setActivityViewModel((IpcActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case's handler marks bit 1 << slot; for example, a change in slot 13
        // (getUnavailableFeature) sets 0x2000. Handler names do not always match their source:
        // slot 2 holds getSelectedIndex but goes to onTotalChanged.
        switch (localFieldId) {
            case 0 :
                return onRecordChanged(fieldId);
            case 1 :
                return onFocusChanged(fieldId);
            case 2 :
                return onTotalChanged(fieldId);
            case 3 :
                return onSdCardChangedFlag(fieldId);
            case 4 :
                return onTitleChangedFlag(fieldId);
            case 5 :
                return onCountChangedFlag(fieldId);
            case 6 :
                return onDurationChangedFlag(fieldId);
            case 7 :
                return onGridModeChanged(fieldId);
            case 8 :
                return onRetryChanged(fieldId);
            case 9 :
                return onPlayingChangedFlag(fieldId);
            case 10 :
                return onRecordStateChanged(fieldId);
            case 11 :
                return onScaleChanged(fieldId);
            case 12 :
                return onFilterOnChanged(fieldId);
            case 13 :
                return onLoadingChanged(fieldId);
            case 14 :
                return onSnapshotChanged(fieldId);
            case 15 :
                return onSdCardChanged(fieldId);
            case 16 :
                return onEmptyChanged(fieldId);
            case 17 :
                return onMessageChanged(fieldId);
            case 18 :
                return onDownloadChanged(fieldId);
            case 19 :
                return onCloudChanged(fieldId);
        }
        // Unknown slots report no change, so the base class schedules no rebind for them.
        return false;
    }
    /**
     * Slot 0 is the video line view model's isQuerying as used for the event layout. Only a
     * whole-value change (BR._all, which is what a LiveData reports) marks the bit, and returning
     * true makes the base class schedule a rebind.
     */
    public final boolean onRecordChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the activity view model's isPlayingLiveData, which drives the download, snapshot
     * and record buttons.
     */
    public final boolean onFocusChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is getSelectedIndex, formatted into the two total video texts.
     */
    public final boolean onTotalChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getCanGetCameraSnapShot, which is read only while playing.
     */
    public final boolean onSdCardChangedFlag(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getTitle, shown in mboundView15.
     */
    public final boolean onTitleChangedFlag(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getDeviceKey, shown in titleText.
     */
    public final boolean onCountChangedFlag(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is isHorizontal, which picks the filter icon on playIcon.
     */
    public final boolean onDurationChangedFlag(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getPlaybackGridMode as used for the grid icon and the timeline visibility.
     */
    public final boolean onGridModeChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the activity's isEventShow, which picks the hint text, event icon and hint click
     * action.
     */
    public final boolean onRetryChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is isEmpty, read only while record playback is on.
     */
    public final boolean onPlayingChangedFlag(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 registers getPlaybackGridMode a second time, here for the grid group visibility.
     */
    public final boolean onRecordStateChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is getTimeLineData, handed to the timeline as its scale.
     */
    public final boolean onScaleChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is isSwitching, which shows or removes mboundView12.
     */
    public final boolean onFilterOnChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is getUnavailableFeature, read only while a snapshot is possible.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is isRefreshing, which drives mboundView4.
     */
    public final boolean onSnapshotChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is isRecordPlayBack, which gates the hint visibility.
     */
    public final boolean onSdCardChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is isTablet, which picks the backgrounds and the bottom controls' visibility.
     */
    public final boolean onEmptyChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is isRecording, read only while recording features are available.
     */
    public final boolean onMessageChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is isQuerying as used for the toolbar layout visibility.
     */
    public final boolean onDownloadChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is isCloudVisible, read only when events are not shown.
     */
    public final boolean onCloudChanged(int fieldId) {
        if (fieldId == com.client.ipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags1 |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x100000, which is part of each video line mask in executeBindings (the 0x5xxxxx and
     * 0x7xxxxx ones). A new instance therefore re-reads its sources and moves every observer to
     * the new LiveData objects; id 7 matches setVariable.
     */
    @Override
    public void setVideoLineViewModel(@Nullable IpcVideoLineViewModel VideoLineViewModel) {
        this.mVideoLineViewModel = VideoLineViewModel;
        synchronized(this) {
            mDirtyFlags1 |= 0x100000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 plays the same part for the activity view model, through the 0x6xxxxx and
     * 0x7xxxxx masks. The model is kept in mViewModel and announced with id 1.
     */
    @Override
    public void setActivityViewModel(@Nullable IpcActivityViewModel ActivityViewModel) {
        this.mViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags1 |= 0x200000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags2;
        // Copies and clears both masks under the lock. A change arriving while views are being
        // written sets fresh bits and brings another pass instead of being lost; from here on only
        // the local copies change.
        synchronized(this) {
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Reads the references once so the whole pass uses the same instances even if a setter
        // runs meanwhile. Either may be null, and every read below then yields null, false or
        // zero.
        IpcVideoLineViewModel videoLineViewModel = mVideoLineViewModel;
        IpcActivityViewModel activityViewModel = mViewModel;

        // values read from the video line view model
        boolean gridModeForEventGroup;
        Drawable gridModeIcon;
        Drawable rootBackground;
        boolean gridMode;
        Drawable loadingBackground;
        String totalVideoText;
        String deviceKey;
        IpcVideoLineViewModel.TimeLineAdapter videoScale;
        String videoTotalText;
        Drawable timelineBackground;
        Drawable filterIcon;
        int controlVisibility;
        String title;
        int refreshingVisibility;
        int switchingVisibility;
        int queryingVisibility;
        // Example: a new title sets only 0x10, which passes this mask and 0x500010 but none of the
        // other tests, so only getTitle is re-read and only mboundView15's text is written.
        if ((dirtyFlags1 & 0x7d5df4L) != 0) {
            if ((dirtyFlags1 & 0x500004L) != 0) {
                // Observes this LiveData under slot 2, replacing whatever slot 2 observed before,
                // so a later value change reaches onTotalChanged.
                LiveData videoLossData = videoLineViewModel != null ? videoLineViewModel.getSelectedIndex() : null;
                updateLiveDataRegistration(2, videoLossData);
                Integer videoLoss = videoLossData != null ? (Integer) videoLossData.getValue() : null;
                // The same count is formatted twice, once with weekText's resources and once with
                // emptyText's, and each result goes to its own view.
                totalVideoText = String.format(weekText.getResources().getString(R.string.ipc_total_video), videoLoss);
                videoTotalText = String.format(emptyText.getResources().getString(R.string.ipc_total_video), videoLoss);
            } else {
                videoTotalText = null;
                totalVideoText = null;
            }
            if ((dirtyFlags1 & 0x500010L) != 0) {
                LiveData titleData = videoLineViewModel != null ? videoLineViewModel.getTitle() : null;
                updateLiveDataRegistration(4, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags1 & 0x500020L) != 0) {
                LiveData deviceKeyData = videoLineViewModel != null ? videoLineViewModel.getDeviceKey() : null;
                updateLiveDataRegistration(5, deviceKeyData);
                deviceKey = deviceKeyData != null ? (String) deviceKeyData.getValue() : null;
            } else {
                deviceKey = null;
            }
            if ((dirtyFlags1 & 0x500040L) != 0) {
                LiveData horizontalData = videoLineViewModel != null ? videoLineViewModel.isHorizontal() : null;
                updateLiveDataRegistration(6, horizontalData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData reads as not horizontal.
                boolean horizontal = ViewDataBinding.safeUnbox(horizontalData != null ? (Boolean) horizontalData.getValue() : null);
                if (horizontal) {
                    dirtyFlags2 |= 0x1L;
                } else {
                    dirtyFlags1 |= 0x8000000000000000L;
                }
                filterIcon = AppCompatResources.getDrawable(playIcon.getContext(),
                        horizontal ? R.drawable.ic_filter_on : R.drawable.ic_filter);
            } else {
                filterIcon = null;
            }
            // Mask 0x780180 covers slots 7, 8 and 19 plus the setter bits, because the timeline
            // visibility needs gridMode even when only isEventShow or isCloudVisible changed.
            // gridMode true sets mDirtyFlags2 bit 0x4000000, which later forces a fresh
            // isEventShow read and allows noEventSource to be true.
            if ((dirtyFlags1 & 0x780180L) != 0) {
                LiveData gridModeData = videoLineViewModel != null ? videoLineViewModel.getPlaybackGridMode() : null;
                updateLiveDataRegistration(7, gridModeData);
                gridMode = ViewDataBinding.safeUnbox(gridModeData != null ? (Boolean) gridModeData.getValue() : null);
                if ((dirtyFlags1 & 0x500080L) != 0) {
                    dirtyFlags1 |= gridMode ? 0x400000000000L : 0x200000000000L;
                }
                if (gridMode) {
                    dirtyFlags2 |= 0x4000000L;
                } else {
                    dirtyFlags2 |= 0x2000000L;
                }
                // The grid icon depends only on slot 7 and the video line setter, hence the
                // narrower 0x500080 test inside the wider block.
                if ((dirtyFlags1 & 0x500080L) != 0) {
                    gridModeIcon = AppCompatResources.getDrawable(backIcon.getContext(),
                            gridMode ? R.drawable.ic_grid_mode : R.drawable.ic_line_mode);
                } else {
                    gridModeIcon = null;
                }
            } else {
                gridModeIcon = null;
                gridMode = false;
            }
            // The value read under slot 10 decides the grid group visibility together with
            // cloudVisible. When it is false, bit 0x200000000 makes the later block re-read
            // isEventShow, because the group's visibility then rests on cloudVisible alone.
            if ((dirtyFlags1 & 0x780500L) != 0) {
                LiveData gridModeData = videoLineViewModel != null ? videoLineViewModel.getPlaybackGridMode() : null;
                updateLiveDataRegistration(10, gridModeData);
                gridModeForEventGroup = ViewDataBinding.safeUnbox(gridModeData != null ? (Boolean) gridModeData.getValue() : null);
                dirtyFlags1 |= gridModeForEventGroup ? 0x400000000L : 0x200000000L;
            } else {
                gridModeForEventGroup = false;
            }
            if ((dirtyFlags1 & 0x500800L) != 0) {
                LiveData timeLineData = videoLineViewModel != null ? videoLineViewModel.getTimeLineData() : null;
                updateLiveDataRegistration(11, timeLineData);
                videoScale = timeLineData != null ? (IpcVideoLineViewModel.TimeLineAdapter) timeLineData.getValue() : null;
            } else {
                videoScale = null;
            }
            if ((dirtyFlags1 & 0x501000L) != 0) {
                LiveData switchingData = videoLineViewModel != null ? videoLineViewModel.isSwitching() : null;
                updateLiveDataRegistration(12, switchingData);
                boolean switching = ViewDataBinding.safeUnbox(switchingData != null ? (Boolean) switchingData.getValue() : null);
                if (switching) {
                    dirtyFlags2 |= 0x10000000L;
                } else {
                    dirtyFlags2 |= 0x8000000L;
                }
                // GONE rather than INVISIBLE, so mboundView12 gives up its space while not
                // switching.
                switchingVisibility = switching ? View.VISIBLE : View.GONE;
            } else {
                switchingVisibility = 0;
            }
            if ((dirtyFlags1 & 0x504000L) != 0) {
                LiveData refreshingData = videoLineViewModel != null ? videoLineViewModel.isRefreshing() : null;
                updateLiveDataRegistration(14, refreshingData);
                boolean refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
                dirtyFlags1 |= refreshing ? 0x4000000000L : 0x2000000000L;
                // Refreshing uses INVISIBLE instead, so mboundView4 keeps its space while hidden.
                refreshingVisibility = refreshing ? View.VISIBLE : View.INVISIBLE;
            } else {
                refreshingVisibility = 0;
            }
            if ((dirtyFlags1 & 0x510000L) != 0) {
                LiveData tabletData = videoLineViewModel != null ? videoLineViewModel.isTablet() : null;
                updateLiveDataRegistration(16, tabletData);
                boolean tablet = ViewDataBinding.safeUnbox(tabletData != null ? (Boolean) tabletData.getValue() : null);
                if (tablet) {
                    dirtyFlags1 = dirtyFlags1 | 0x4000000L | 0x40000000000L | 0x10000000000000L;
                    dirtyFlags2 |= 0x1000L;
                } else {
                    dirtyFlags1 = dirtyFlags1 | 0x2000000L | 0x20000000000L | 0x8000000000000L;
                    dirtyFlags2 |= 0x800L;
                }
                // Tablet picks the _left variants of the loading and expand layout backgrounds and
                // hides the bottom controls. The expand layout background is fetched separately
                // for the root and for the timeline layout.
                loadingBackground = AppCompatResources.getDrawable(toolbarLayout.getContext(),
                        tablet ? R.drawable.ic_loading_bg_left : R.drawable.ic_loading_bg);
                controlVisibility = tablet ? View.GONE : View.VISIBLE;
                rootBackground = AppCompatResources.getDrawable(mboundView0.getContext(),
                        tablet ? R.drawable.ic_expandlayout_background_left : R.drawable.ic_expandlayout_background);
                timelineBackground = AppCompatResources.getDrawable(timelineLayout.getContext(),
                        tablet ? R.drawable.ic_expandlayout_background_left : R.drawable.ic_expandlayout_background);
            } else {
                rootBackground = null;
                timelineBackground = null;
                loadingBackground = null;
                controlVisibility = 0;
            }
            if ((dirtyFlags1 & 0x540000L) != 0) {
                // isQuerying is observed here under slot 18 for the toolbar layout, and again
                // later under slot 0 for the event layout.
                LiveData queryingData = videoLineViewModel != null ? videoLineViewModel.isQuerying() : null;
                updateLiveDataRegistration(18, queryingData);
                boolean querying = ViewDataBinding.safeUnbox(queryingData != null ? (Boolean) queryingData.getValue() : null);
                dirtyFlags1 |= querying ? 0x100000000L : 0x80000000L;
                queryingVisibility = querying ? View.VISIBLE : View.GONE;
            } else {
                queryingVisibility = 0;
            }
        } else {
            // No video line input is dirty, so each derived value takes a neutral default; the
            // matching view writes are skipped by the same masks.
            switchingVisibility = 0;
            gridModeIcon = null;
            queryingVisibility = 0;
            rootBackground = null;
            timelineBackground = null;
            deviceKey = null;
            loadingBackground = null;
            controlVisibility = 0;
            refreshingVisibility = 0;
            title = null;
            filterIcon = null;
            videoScale = null;
            gridMode = false;
            gridModeForEventGroup = false;
            videoTotalText = null;
            totalVideoText = null;
        }

        // values read from the activity view model
        boolean cloudService;
        Boolean eventShowValue;
        boolean eventShow;
        LiveData eventShowData;
        boolean recordPlayBack;
        boolean downloadEnabled;
        Drawable downloadIcon;
        String eventHintText;
        // Mask 0x7aa30b covers the activity slots 1, 3, 8, 13, 15 and 19 and also takes in video
        // line slots 0, 9 and 17, because their outputs are combined with activity values below.
        if ((dirtyFlags1 & 0x7aa30bL) != 0) {
            if ((dirtyFlags1 & 0x72200aL) != 0) {
                LiveData cloudServiceData = activityViewModel != null ? activityViewModel.isPlayingLiveData() : null;
                updateLiveDataRegistration(1, cloudServiceData);
                cloudService = ViewDataBinding.safeUnbox(cloudServiceData != null ? (Boolean) cloudServiceData.getValue() : null);
                // Playing asks for the theme tick color through mDirtyFlags2 0x10, and stopped
                // asks for the tick off color through 0x8, so only the color actually used is
                // resolved.
                if ((dirtyFlags1 & 0x600002L) != 0) {
                    if (cloudService) {
                        dirtyFlags1 |= 0x4000000000000000L;
                        dirtyFlags2 |= 0x4L | 0x10L;
                    } else {
                        dirtyFlags1 |= 0x2000000000000000L;
                        dirtyFlags2 |= 0x2L | 0x8L;
                    }
                }
                // 0x100 is the flag that lets the snapshot permission be read below, and only
                // while playing.
                dirtyFlags2 |= cloudService ? 0x100L : 0x80L;
                if ((dirtyFlags1 & 0x600002L) != 0) {
                    // Example: playing true gives an enabled download button with ic_download in
                    // the tick color; false gives a disabled one with ic_download_off in the tick
                    // off color.
                    downloadIcon = AppCompatResources.getDrawable(startTimeText.getContext(),
                            cloudService ? R.drawable.ic_download : R.drawable.ic_download_off);
                    downloadEnabled = cloudService;
                } else {
                    downloadIcon = null;
                    downloadEnabled = false;
                }
            } else {
                cloudService = false;
                downloadIcon = null;
                downloadEnabled = false;
            }
            // eventShow picks the hint click listener through 0x10000000000 or 0x8000000000, and
            // the event icon through mDirtyFlags2 0x1000000 (net_error) or 0x800000 (not_events).
            // Example: true yields ipc_play_retry, net_error and the listener that calls
            // queryDayRecord.
            if ((dirtyFlags1 & 0x780101L) != 0) {
                eventShowData = activityViewModel != null ? activityViewModel.isEventShow() : null;
                updateLiveDataRegistration(8, eventShowData);
                eventShowValue = eventShowData != null ? (Boolean) eventShowData.getValue() : null;
                eventShow = ViewDataBinding.safeUnbox(eventShowValue);
                if ((dirtyFlags1 & 0x700100L) != 0) {
                    dirtyFlags1 |= eventShow ? 0x10000000000L : 0x8000000000L;
                }
                // 0x2000000000000, meaning events are not shown, is what later leads to reading
                // isCloudVisible.
                if ((dirtyFlags1 & 0x200780101L) != 0 || (dirtyFlags2 & 0x4000000L) != 0) {
                    dirtyFlags1 |= eventShow ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags1 & 0x600100L) != 0) {
                    if (eventShow) {
                        dirtyFlags2 |= 0x400L | 0x1000000L;
                    } else {
                        dirtyFlags2 |= 0x200L | 0x800000L;
                    }
                    eventHintText = mboundView16.getResources()
                            .getString(eventShow ? R.string.ipc_play_retry : R.string.ipc_find_other_videos);
                } else {
                    eventHintText = null;
                }
            } else {
                eventHintText = null;
                eventShowData = null;
                eventShowValue = null;
                eventShow = false;
            }
            // recordPlayBack true sets 0x1000000000, the only path to reading isEmpty below.
            if ((dirtyFlags1 & 0x708200L) != 0) {
                LiveData<Boolean> recordPlayBackData = activityViewModel != null ? activityViewModel.isRecordPlayBack() : null;
                updateLiveDataRegistration(15, recordPlayBackData);
                recordPlayBack = ViewDataBinding.safeUnbox(recordPlayBackData != null ? recordPlayBackData.getValue() : null);
                dirtyFlags1 |= recordPlayBack ? 0x1000000000L : 0x800000000L;
            } else {
                recordPlayBack = false;
            }
        } else {
            eventHintText = null;
            recordPlayBack = false;
            eventShowValue = null;
            eventShow = false;
            cloudService = false;
            eventShowData = null;
            downloadIcon = null;
            downloadEnabled = false;
        }

        boolean withoutOutMessage;
        // isEmpty is read only when record playback is on, since the hint stays hidden otherwise.
        // withoutOutMessage holds its inverse.
        if ((dirtyFlags1 & 0x1000000000L) != 0) {
            LiveData outMessageData = videoLineViewModel != null ? videoLineViewModel.isEmpty() : null;
            updateLiveDataRegistration(9, outMessageData);
            withoutOutMessage = !ViewDataBinding.safeUnbox(outMessageData != null ? (Boolean) outMessageData.getValue() : null);
        } else {
            withoutOutMessage = false;
        }
        int tickColor;
        // Theme colors are resolved only when a branch needs them; 0x10 means the download button
        // is on.
        if ((dirtyFlags2 & 0x10L) != 0) {
            tickColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_playback_timeline_tick);
        } else {
            tickColor = 0;
        }
        // This block runs when the grid group needs eventShow (slot 10 grid mode off), when grid
        // mode is on (0x4000000), or while playing (0x100).
        long eventGroupFlag = dirtyFlags1 & 0x200000000L;
        boolean canSnapshot;
        if (eventGroupFlag == 0 && (dirtyFlags2 & 0x4000100L) == 0) {
            canSnapshot = false;
        } else {
            if ((dirtyFlags2 & 0x100L) != 0) {
                // Read under slot 3 only while playing; otherwise canSnapshot stays false.
                LiveData snapshotData = activityViewModel != null ? activityViewModel.getCanGetCameraSnapShot() : null;
                updateLiveDataRegistration(3, snapshotData);
                canSnapshot = ViewDataBinding.safeUnbox(snapshotData != null ? (Boolean) snapshotData.getValue() : null);
            } else {
                canSnapshot = false;
            }
            // isEventShow is read again under slot 8 because the 0x780101 block may have been
            // skipped, for example when only slot 10 changed, leaving eventShow false. The grid
            // group and timeline visibilities below need its current value.
            if (eventGroupFlag != 0 || (dirtyFlags2 & 0x4000000L) != 0) {
                // falls back to the values read above when the activity view model is missing
                LiveData eventData = activityViewModel != null ? activityViewModel.isEventShow() : eventShowData;
                updateLiveDataRegistration(8, eventData);
                eventShow = ViewDataBinding.safeUnbox(eventData != null ? (Boolean) eventData.getValue() : eventShowValue);
                if ((dirtyFlags1 & 0x700100L) != 0) {
                    dirtyFlags1 |= eventShow ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags1 & 0x200780101L) != 0 || (dirtyFlags2 & 0x4000000L) != 0) {
                    dirtyFlags1 |= eventShow ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags1 & 0x600100L) != 0) {
                    if (eventShow) {
                        dirtyFlags2 |= 0x400L | 0x1000000L;
                    } else {
                        dirtyFlags2 |= 0x200L | 0x800000L;
                    }
                }
            }
        }
        int tickOffColor;
        // Tick off color for a stopped download button, flagged by 0x8.
        if ((dirtyFlags2 & 0x8L) != 0) {
            tickOffColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_playback_timeline_tick_off_color);
        } else {
            tickOffColor = 0;
        }
        int hintVisibility;
        // Example: record playback on with isEmpty false gives a VISIBLE hint; record playback off
        // forces GONE without reading isEmpty.
        if ((dirtyFlags1 & 0x708200L) != 0) {
            if (!recordPlayBack) {
                withoutOutMessage = false;
            }
            dirtyFlags2 |= withoutOutMessage ? 0x4000L : 0x2000L;
            hintVisibility = withoutOutMessage ? View.VISIBLE : View.GONE;
        } else {
            hintVisibility = 0;
        }
        int downloadTextColor;
        if ((dirtyFlags1 & 0x600002L) != 0) {
            // Uses whichever of the two colors was resolved for the current playing state; the
            // other is still 0.
            downloadTextColor = cloudService ? tickColor : tickOffColor;
        } else {
            downloadTextColor = 0;
        }
        Drawable snapshotIcon;
        boolean snapshotEnabled;
        // The snapshot button needs both playback and the permission. Example: playing and
        // permitted gives selector_snapshot, enabled, in the tick color via mDirtyFlags2 0x400000,
        // and 0x100000 then allows reading the unavailable-feature flag. Otherwise it gets
        // ic_snapshot_off, disabled, in the tick off color via 0x200000.
        if ((dirtyFlags1 & 0x72200aL) != 0) {
            if (!cloudService) {
                canSnapshot = false;
            }
            if ((dirtyFlags1 & 0x60000aL) != 0) {
                if (canSnapshot) {
                    dirtyFlags1 = dirtyFlags1 | 0x1000000L | 0x400000000000000L;
                    dirtyFlags2 |= 0x400000L;
                } else {
                    dirtyFlags1 = dirtyFlags1 | 0x800000L | 0x200000000000000L;
                    dirtyFlags2 |= 0x200000L;
                }
            }
            dirtyFlags2 |= canSnapshot ? 0x100000L : 0x80000L;
            if ((dirtyFlags1 & 0x60000aL) != 0) {
                snapshotIcon = AppCompatResources.getDrawable(endTimeText.getContext(),
                        canSnapshot ? R.drawable.selector_snapshot : R.drawable.ic_snapshot_off);
                snapshotEnabled = canSnapshot;
            } else {
                snapshotEnabled = false;
                snapshotIcon = null;
            }
        } else {
            canSnapshot = false;
            snapshotEnabled = false;
            snapshotIcon = null;
        }
        View.OnClickListener retryListener;
        OnClickListenerImpl2 findOtherVideosListener;
        // The two listeners serve only the hint view's click, so each is built only when eventShow
        // set its bit and a video line view model exists; setValue refreshes the model reference
        // on each pass.
        if ((dirtyFlags1 & 0x18000000000L) != 0) {
            if ((dirtyFlags1 & 0x8000000000L) != 0 && videoLineViewModel != null) {
                OnClickListenerImpl2 listenerImpl2 = mIpcVideoLineViewModelSnapshotAndroidViewViewOnClickListener;
                if (listenerImpl2 == null) {
                    listenerImpl2 = new OnClickListenerImpl2();
                    mIpcVideoLineViewModelSnapshotAndroidViewViewOnClickListener = listenerImpl2;
                }
                findOtherVideosListener = listenerImpl2.setValue(videoLineViewModel);
            } else {
                findOtherVideosListener = null;
            }
            if ((dirtyFlags1 & 0x10000000000L) != 0 && videoLineViewModel != null) {
                OnClickListenerImpl listenerImpl = mIpcVideoLineViewModelRetryAndroidViewViewOnClickListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    mIpcVideoLineViewModelRetryAndroidViewViewOnClickListener = listenerImpl;
                }
                retryListener = listenerImpl.setValue(videoLineViewModel);
            } else {
                retryListener = null;
            }
        } else {
            findOtherVideosListener = null;
            retryListener = null;
        }
        // Resolves the tick color again for the snapshot button's enabled state, using the same
        // theme attribute as the download button.
        if ((dirtyFlags2 & 0x400000L) != 0) {
            tickColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_playback_timeline_tick);
        }
        boolean featureAvailable;
        if ((dirtyFlags2 & 0x100000L) != 0) {
            // Read only when a snapshot is possible. featureAvailable is the inverse of
            // getUnavailableFeature, so a null value reads as available.
            LiveData unavailableData = activityViewModel != null ? activityViewModel.getUnavailableFeature() : null;
            updateLiveDataRegistration(13, unavailableData);
            featureAvailable = !ViewDataBinding.safeUnbox(unavailableData != null ? (Boolean) unavailableData.getValue() : null);
        } else {
            featureAvailable = false;
        }
        Drawable netErrorIcon;
        // Only the drawable that eventShow selected is loaded; not_events is handled the same way
        // under 0x800000.
        if ((dirtyFlags2 & 0x1000000L) != 0) {
            netErrorIcon = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.net_error);
        } else {
            netErrorIcon = null;
        }
        if ((dirtyFlags2 & 0x200000L) != 0) {
            tickOffColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_playback_timeline_tick_off_color);
        }
        boolean cloudVisible;
        // Read only when events are not shown, because shown events already make the combined flag
        // true.
        if ((dirtyFlags1 & 0x2000000000000L) != 0) {
            LiveData cloudVisibleData = activityViewModel != null ? activityViewModel.isCloudVisible() : null;
            updateLiveDataRegistration(19, cloudVisibleData);
            cloudVisible = ViewDataBinding.safeUnbox(cloudVisibleData != null ? (Boolean) cloudVisibleData.getValue() : null);
        } else {
            cloudVisible = false;
        }
        Drawable noEventsIcon;
        if ((dirtyFlags2 & 0x800000L) != 0) {
            noEventsIcon = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.not_events);
        } else {
            noEventsIcon = null;
        }
        // eventShow true wires the retry listener (queryDayRecord), and false wires the one that
        // sets getFindOtherVideos to true; either is null without a video line view model.
        View.OnClickListener hintListener = (dirtyFlags1 & 0x700100L) != 0 ? !eventShow ? findOtherVideosListener : retryListener : null;
        boolean noEventSource;
        int eventGroupVisibility;
        // Neither event nor cloud inputs matter to this pass, so the event group values keep their
        // defaults.
        if ((dirtyFlags1 & 0x200780101L) == 0 && (dirtyFlags2 & 0x4000000L) == 0) {
            eventGroupVisibility = 0;
            noEventSource = false;
            cloudVisible = false;
        } else {
            // from here on cloudVisible means "events or cloud shown"
            if (eventShow) {
                cloudVisible = true;
            }
            if ((dirtyFlags1 & 0x780101L) != 0) {
                dirtyFlags1 |= cloudVisible ? 0x1000000000000L : 0x800000000000L;
            }
            long eventGroupDirty = dirtyFlags1 & 0x680100L;
            if (eventGroupDirty != 0) {
                dirtyFlags2 |= cloudVisible ? 0x40L : 0x20L;
            }
            // noEventSource needs grid mode on (mDirtyFlags2 0x4000000) and neither events nor
            // cloud shown; the timeline block below also requires gridMode itself.
            noEventSource = (dirtyFlags2 & 0x4000000L) != 0 && !cloudVisible;
            if (eventGroupDirty != 0) {
                // Example: eventShow false and isCloudVisible false give cloudVisible false and a
                // VISIBLE mboundView17; either one true hides it with GONE.
                eventGroupVisibility = cloudVisible ? View.GONE : View.VISIBLE;
            } else {
                eventGroupVisibility = 0;
            }
        }
        boolean recordEnabled;
        if ((dirtyFlags1 & 0x72200aL) != 0) {
            // Recording needs playing, the snapshot permission and an available feature, so
            // featureAvailable ends as their conjunction. When true, 0x10000000 and mDirtyFlags2
            // 0x10000 ask for isRecording; when false, 0x8000 asks for the tick off color.
            if (!canSnapshot) {
                featureAvailable = false;
            }
            if (featureAvailable) {
                dirtyFlags1 |= 0x10000000L;
                dirtyFlags2 |= 0x10000L;
            } else {
                dirtyFlags1 |= 0x8000000L;
                dirtyFlags2 |= 0x8000L;
            }
            if ((dirtyFlags1 & 0x60200aL) != 0) {
                dirtyFlags1 |= featureAvailable ? 0x40000000L : 0x20000000L;
                recordEnabled = featureAvailable;
            } else {
                recordEnabled = false;
            }
        } else {
            recordEnabled = false;
            featureAvailable = false;
        }
        // Uses the tick color refreshed under 0x400000 when a snapshot is possible, and otherwise
        // the tick off color from 0x200000.
        int snapshotTextColor = (dirtyFlags1 & 0x60000aL) != 0 ? canSnapshot ? tickColor : tickOffColor : 0;
        Drawable eventIcon;
        if ((dirtyFlags1 & 0x600100L) != 0) {
            eventIcon = eventShow ? netErrorIcon : noEventsIcon;
        } else {
            eventIcon = null;
        }
        int gridGroupVisibility;
        // Example: grid mode from slot 10 true, or cloudVisible true, hides mboundView5 with GONE;
        // both false show it.
        if ((dirtyFlags1 & 0x780500L) != 0) {
            boolean hideGridGroup = gridModeForEventGroup || cloudVisible;
            dirtyFlags1 |= hideGridGroup ? 0x100000000000000L : 0x80000000000000L;
            gridGroupVisibility = hideGridGroup ? View.GONE : View.VISIBLE;
        } else {
            gridGroupVisibility = 0;
        }
        int timelineVisibility;
        // Example: gridMode true with eventShow false and isCloudVisible false shows the timeline
        // layout; any other combination hides it with GONE.
        if ((dirtyFlags1 & 0x780180L) != 0) {
            if (!gridMode) {
                noEventSource = false;
            }
            dirtyFlags2 |= noEventSource ? 0x40000L : 0x20000L;
            timelineVisibility = noEventSource ? View.VISIBLE : View.GONE;
        } else {
            timelineVisibility = 0;
        }
        boolean notQuerying;
        boolean recording;
        Drawable recordIcon;
        // Reads isQuerying under slot 0 when cloudVisible is true (0x1000000000000), and
        // isRecording when recording is available.
        if ((dirtyFlags1 & 0x1000010000000L) == 0 && (dirtyFlags2 & 0x10000L) == 0) {
            recordIcon = null;
            notQuerying = false;
            recording = false;
        } else {
            if ((dirtyFlags1 & 0x1000000000000L) != 0) {
                LiveData queryingData = videoLineViewModel != null ? videoLineViewModel.isQuerying() : null;
                updateLiveDataRegistration(0, queryingData);
                notQuerying = !ViewDataBinding.safeUnbox(queryingData != null ? (Boolean) queryingData.getValue() : null);
            } else {
                notQuerying = false;
            }
            long recordIconFlag = dirtyFlags1 & 0x10000000L;
            if (recordIconFlag == 0 && (dirtyFlags2 & 0x10000L) == 0) {
                recording = false;
                recordIcon = null;
            } else {
                // Recording true later makes the record text custom_edit_focused_color; false sets
                // 0x20000000000000, which resolves the theme tick color for it.
                LiveData recordingData = videoLineViewModel != null ? videoLineViewModel.isRecording() : null;
                updateLiveDataRegistration(17, recordingData);
                recording = ViewDataBinding.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
                if (recordIconFlag != 0) {
                    dirtyFlags1 |= recording ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags2 & 0x10000L) != 0) {
                    dirtyFlags1 |= recording ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags1 & 0x10000000L) != 0) {
                    recordIcon = AppCompatResources.getDrawable(dateText.getContext(),
                            recording ? R.drawable.ic_record_on : R.drawable.ic_record);
                } else {
                    recordIcon = null;
                }
            }
        }
        // Tick off color for an unavailable record button, flagged by 0x8000.
        if ((dirtyFlags2 & 0x8000L) != 0) {
            tickOffColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_playback_timeline_tick_off_color);
        }
        // When recording is not available, ic_record_off overrides the icon chosen above.
        if ((dirtyFlags1 & 0x72200aL) != 0) {
            if (!featureAvailable) {
                recordIcon = AppCompatResources.getDrawable(dateText.getContext(), R.drawable.ic_record_off);
            }
        } else {
            recordIcon = null;
        }
        int eventLayoutVisibility;
        // The event layout (rootLayout) shows only when cloudVisible is true and the video line is
        // not querying (slot 0).
        if ((dirtyFlags1 & 0x780101L) != 0) {
            if (!cloudVisible) {
                notQuerying = false;
            }
            dirtyFlags1 |= notQuerying ? 0x1000000000000000L : 0x800000000000000L;
            eventLayoutVisibility = notQuerying ? View.VISIBLE : View.GONE;
        } else {
            eventLayoutVisibility = 0;
        }
        // From here on tickColor becomes the record button's text color. It is the theme tick
        // color when available and not recording, custom_edit_focused_color when recording, and
        // tickOffColor when unavailable.
        if ((dirtyFlags1 & 0x20000000000000L) != 0) {
            tickColor = ThemeUtils.INSTANCE.resolveThemeAttr(getRoot().getContext(), R.attr.app_skin_playback_timeline_tick);
        }
        // the record text color reuses tickColor
        if ((dirtyFlags2 & 0x10000L) != 0) {
            if (recording) {
                tickColor = ViewDataBinding.getColorFromResource(dateText, R.color.custom_edit_focused_color);
            }
        } else {
            // Without an available feature the value is first zeroed, then replaced by
            // tickOffColor whenever the record inputs are dirty.
            tickColor = 0;
        }
        // recordFlag gates both the record icon and color writes below.
        long recordFlag = dirtyFlags1 & 0x72200aL;
        if (recordFlag != 0) {
            if (!featureAvailable) {
                tickColor = tickOffColor;
            }
        } else {
            tickColor = 0;
        }

        // Each view write is gated by the same mask that produced its value, so a view is touched
        // only when one of its inputs changed or a full invalidate ran.
        if ((dirtyFlags1 & 0x510000L) != 0) {
            this.bottomLayout.setVisibility(controlVisibility);
            ViewBindingAdapter.setBackground(this.toolbarLayout, loadingBackground);
            ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
            ViewBindingAdapter.setBackground(this.timelineLayout, timelineBackground);
        }
        if ((dirtyFlags1 & 0x500020L) != 0) {
            // titleText shows the device key; the title LiveData goes to mboundView15.
            TextViewBindingAdapter.setText(this.titleText, deviceKey);
        }
        if ((dirtyFlags1 & 0x780101L) != 0) {
            this.rootLayout.setVisibility(eventLayoutVisibility);
        }
        if ((dirtyFlags1 & 0x500040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, filterIcon);
        }
        if ((dirtyFlags1 & 0x500080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, gridModeIcon);
        }
        // The callbacks are final fields, so they are attached only on a full invalidate.
        if ((dirtyFlags1 & 0x400000L) != 0) {
            this.backIcon.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback4);
            this.endTimeText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags1 & 0x540000L) != 0) {
            this.toolbarLayout.setVisibility(queryingVisibility);
        }
        if ((dirtyFlags1 & 0x501000L) != 0) {
            this.mboundView12.setVisibility(switchingVisibility);
        }
        if ((dirtyFlags1 & 0x600100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, eventIcon);
            TextViewBindingAdapter.setText(this.mboundView16, eventHintText);
        }
        if ((dirtyFlags1 & 0x500010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, title);
        }
        if ((dirtyFlags1 & 0x708200L) != 0) {
            // mboundView16 takes its text from eventShow but its visibility from record playback
            // and isEmpty.
            this.mboundView16.setVisibility(hintVisibility);
        }
        if ((dirtyFlags1 & 0x700100L) != 0) {
            this.mboundView16.setOnClickListener(hintListener);
        }
        if ((dirtyFlags1 & 0x680100L) != 0) {
            this.mboundView17.setVisibility(eventGroupVisibility);
        }
        if ((dirtyFlags1 & 0x504000L) != 0) {
            this.mboundView4.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags1 & 0x780500L) != 0) {
            this.mboundView5.setVisibility(gridGroupVisibility);
        }
        if ((dirtyFlags1 & 0x600002L) != 0) {
            this.startTimeText.setEnabled(downloadEnabled);
            TextViewBindingAdapter.setDrawableTop(this.startTimeText, downloadIcon);
            this.startTimeText.setTextColor(downloadTextColor);
        }
        // Enabled state uses the narrower 0x60200a test, while the icon and color use recordFlag.
        if ((dirtyFlags1 & 0x60200aL) != 0) {
            this.dateText.setEnabled(recordEnabled);
        }
        if (recordFlag != 0) {
            TextViewBindingAdapter.setDrawableTop(this.dateText, recordIcon);
            this.dateText.setTextColor(tickColor);
        }
        if ((dirtyFlags1 & 0x60000aL) != 0) {
            this.endTimeText.setEnabled(snapshotEnabled);
            TextViewBindingAdapter.setDrawableTop(this.endTimeText, snapshotIcon);
            this.endTimeText.setTextColor(snapshotTextColor);
        }
        // Both views receive the same count text, each formatted with its own resources.
        if ((dirtyFlags1 & 0x500004L) != 0) {
            TextViewBindingAdapter.setText(this.weekText, totalVideoText);
            TextViewBindingAdapter.setText(this.emptyText, videoTotalText);
        }
        if ((dirtyFlags1 & 0x780180L) != 0) {
            this.timelineLayout.setVisibility(timelineVisibility);
        }
        if ((dirtyFlags1 & 0x500800L) != 0) {
            // The timeline receives the object from getTimeLineData as its scale, or null when it
            // is missing.
            this.timeLine.setVideoScale(videoScale);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IpcVideoLineViewModel videoLineViewModel = mVideoLineViewModel;
        // sourceId is the id a PositionClickListener was created with. Clicks before a video line
        // view model is set do nothing, and ids 1 and 4 both toggle grid mode.
        switch(sourceId) {
            case 1: {
                if (videoLineViewModel != null) {
                    videoLineViewModel.toggleGridMode();
                }
                break;
            }
            case 2: {
                if (videoLineViewModel != null) {
                    // Turns full screen on through the activity view model held by the video line
                    // view model; id 3 turns it off.
                    videoLineViewModel.getActViewModel().isFullScreenLiveData().setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                if (videoLineViewModel != null) {
                    videoLineViewModel.getActViewModel().isFullScreenLiveData().setValue(Boolean.FALSE);
                }
                break;
            }
            case 4: {
                if (videoLineViewModel != null) {
                    videoLineViewModel.toggleGridMode();
                }
                break;
            }
            case 5: {
                if (videoLineViewModel != null) {
                    // Requests a snapshot by setting the activity's snapshot LiveData to true.
                    videoLineViewModel.getActViewModel().isSnapshotLiveData().setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
    /**
     * Hint action when events are shown: asks the video line view model to query the day's records
     * again. requireNonNull throws NullPointerException if it runs before setValue supplied a
     * model, and executeBindings passes only non-null models.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public IpcVideoLineViewModel value;
        public OnClickListenerImpl setValue(IpcVideoLineViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(View arg0) {
                IpcVideoLineViewModel viewModelRefreshDataQueryStore = this.value;
            Objects.requireNonNull(viewModelRefreshDataQueryStore);
            viewModelRefreshDataQueryStore.queryDayRecord();
        }
    }
    /**
     * Hint action when events are not shown: sets getFindOtherVideos to true for whoever observes
     * that LiveData.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public IpcVideoLineViewModel value;
        public OnClickListenerImpl2 setValue(IpcVideoLineViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(View arg0) {
                IpcVideoLineViewModel viewModelRefreshDataQueryStore = this.value;
            Objects.requireNonNull(viewModelRefreshDataQueryStore);
            viewModelRefreshDataQueryStore.getFindOtherVideos().setValue(Boolean.TRUE);
        }
    }
}
