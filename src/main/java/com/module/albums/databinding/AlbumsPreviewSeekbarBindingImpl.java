/*
 * Binds a video preview's control bar to a VideoPagerViewModel through seven LiveData slots. The
 * bar holds a seek bar, a play/pause image, two text views and their container. Setting the view
 * model, or a change in any observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose bit (or the
 * view-model bit) is set, and pushes the values into the views. The seek bar listeners hold the
 * view model: dragging writes a formatted time into the title LiveData, pressing stops the timer
 * and the playing flag, and releasing restarts them and asks PlayFunctionManager to seek the
 * player.
 */
package com.module.albums.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.module.albums.R;
import com.module.albums.viewmodel.VideoPagerViewModel;
import com.tencent.mars.xlog.Log;

import app.albums.adapter.ItemClickListener;
import app.player.PlayFunctionManager;
import app.player.surface.BasePlayer;

import java.util.Objects;

public class AlbumsPreviewSeekbarBindingImpl extends AlbumsPreviewSeekbarBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * The three seek bar listeners are created on the first rebind that has a view model, then
     * reused; later rebinds only repoint their value field.
     */
    public OnProgressChangedImpl mProgressChangedImpl;
    public OnStopTrackingTouchImpl mStopTrackingTouchImpl;
    public OnStartTrackingTouchImpl mStartTrackingTouchImpl;
    /**
     * Pending-change bits: 0x1 to 0x40 stand for LiveData slots 0 to 6, 0x80 for a new view model
     * and 0x100 for a full rebind. Starting at -1 makes hasPendingBindings report true until
     * executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built with source id 1; a click on actionImageView is forwarded to onItemClick on this
     * binding.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    public AlbumsPreviewSeekbarBindingImpl(@Nullable DataBindingComponent db, @NonNull View root) {
        // Five views are mapped from the layout: 0 container, 1 action image, 2 seek bar, 3 time
        // text, 4 duration text.
        this(db, root, ViewDataBinding.mapBindings(db, root, 5, null, null));
    }

    private AlbumsPreviewSeekbarBindingImpl(DataBindingComponent db, View root, Object[] bindings) {
        // Seven is the number of LiveData slots that executeBindings registers, numbered 0 to 6.
        super(db, root, 7
                , (SeekBar) bindings[2], (ConstraintLayout) bindings[0]
                , (TextView) bindings[4], (ImageView) bindings[1]
                , (TextView) bindings[3]);
        this.seekBar.setTag(null);
        this.containerLayout.setTag(null);
        this.durationTextView.setTag(null);
        this.actionImageView.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        mCallback3 = new ItemClickListener(this, 1);
        // Starting with a full rebind makes the first executeBindings set every view and register
        // every slot.
        invalidateAll();
    }

    /**
     * Only actionImageView uses this callback, so sourceId is not checked. With no view model a
     * click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        VideoPagerViewModel viewModel = mVideoPagerViewModel;
        if (viewModel != null) {
            viewModel.togglePlayMode();
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask that executeBindings tests, so all blocks run, including
            // the one-time click listener setup.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding variable id for the view model; any other id returns false, so the
        // caller knows the variable was not taken.
        if (6 == variableId) {
            setVideoPagerViewModel((VideoPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoPagerViewModel(@Nullable VideoPagerViewModel ViewModel) {
        this.mVideoPagerViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every per-slot mask, so each LiveData is read again from the new model
            // and re-registered; the 0x100 click-listener block does not run.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots in executeBindings: 0 paused, 1 title, 2
        // subtitle, 3 progress, 4 visible, 5 playing, 6 duration. Each handler marks its bit
        // only for fieldId 0; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onPlayingChanged(fieldId);
            case 1:
                return onDurationTextChanged(fieldId);
            case 2:
                return onTimeTextChanged(fieldId);
            case 3:
                return onProgressValueChanged(fieldId);
            case 4:
                return onControlsVisibilityChanged(fieldId);
            case 5:
                return onPlayIconChanged(fieldId);
            case 6:
                return onMaxChanged(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which executeBindings reads for the paused slot (slot 0) to choose the
     * container's bottom padding.
     */
    public final boolean onPlayingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the title slot, whose value executeBindings writes into timeTextView.
     */
    public final boolean onDurationTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the subtitle slot, whose value is shown in durationTextView.
     */
    public final boolean onTimeTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the progress slot and moves the seek bar.
     */
    public final boolean onProgressValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the visible slot and shows or hides the container.
     */
    public final boolean onControlsVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the playing slot and swaps the action icon.
     */
    public final boolean onPlayIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the duration slot and sets the seek bar maximum.
     */
    public final boolean onMaxChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPagerViewModel viewModel = mVideoPagerViewModel;
        float controlLayoutPaddingBottom = 0f;
        String titleLiveDataValue = null;
        String subtitleLiveDataValue = null;
        OnProgressChangedImpl progressChangedListener = null;
        OnStopTrackingTouchImpl stopTrackingTouchListener = null;
        OnStartTrackingTouchImpl startTrackingTouchListener = null;
        int seekBarProgress = 0;
        int controlLayoutVisibility = 0;
        Drawable controlActionDrawable = null;
        int seekBarMax = 0;

        // 0x1ff covers the seven slot bits plus the view-model and full-rebind bits; with none of
        // them set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> pausedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.pausedLiveData
                    pausedLiveData = viewModel.getPausedLiveData();
                }
                // Registering slot 0 makes later changes to this LiveData reach onFieldChange with
                // localFieldId 0. It also runs with a null view model, passing null.
                updateLiveDataRegistration(0, pausedLiveData);

                boolean pausedLiveDataValueBoolean = ViewDataBinding.safeUnbox(pausedLiveData != null ? pausedLiveData.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (pausedLiveDataValueBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Paused picks dp_8, otherwise dp_92; a null or missing value unboxes to false, so
                // the larger padding applies.
                controlLayoutPaddingBottom = containerLayout.getResources().getDimension(pausedLiveDataValueBoolean ? R.dimen.dp_8 : R.dimen.dp_92);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    titleLiveData = viewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(1, titleLiveData);

                // With no view model or no value, the title stays null and timeTextView is given
                // null text.
                if (titleLiveData != null) {
                    titleLiveDataValue = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> subtitleLiveData = null;
                if (viewModel != null) {
                    // read viewModel.subtitleLiveData
                    subtitleLiveData = viewModel.getSubtitleLiveData();
                }
                updateLiveDataRegistration(2, subtitleLiveData);

                if (subtitleLiveData != null) {
                    subtitleLiveDataValue = subtitleLiveData.getValue();
                }
            }
            // the seek bar listeners are cached and pointed at the current view model
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                if (mProgressChangedImpl == null) {
                    mProgressChangedImpl = new OnProgressChangedImpl();
                }
                progressChangedListener = mProgressChangedImpl;
                progressChangedListener.value = viewModel;
                if (mStopTrackingTouchImpl == null) {
                    mStopTrackingTouchImpl = new OnStopTrackingTouchImpl();
                }
                stopTrackingTouchListener = mStopTrackingTouchImpl;
                stopTrackingTouchListener.value = viewModel;
                if (mStartTrackingTouchImpl == null) {
                    mStartTrackingTouchImpl = new OnStartTrackingTouchImpl();
                }
                startTrackingTouchListener = mStartTrackingTouchImpl;
                startTrackingTouchListener.value = viewModel;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Integer> progressLiveData = null;
                if (viewModel != null) {
                    // read viewModel.progressLiveData
                    progressLiveData = viewModel.getProgressLiveData();
                }
                updateLiveDataRegistration(3, progressLiveData);

                // Progress comes from the progress LiveData (slot 3); a missing value sets
                // progress 0.
                seekBarProgress = ViewDataBinding.safeUnbox(progressLiveData != null ? progressLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> visibleLiveData = null;
                if (viewModel != null) {
                    // read viewModel.visibleLiveData
                    visibleLiveData = viewModel.getVisibleLiveData();
                }
                updateLiveDataRegistration(4, visibleLiveData);

                // A null or missing value unboxes to false, which hides the container with GONE.
                boolean visibleLiveDataValue = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (visibleLiveDataValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                controlLayoutVisibility = visibleLiveDataValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> playingLiveData = null;
                if (viewModel != null) {
                    // read viewModel.playingLiveData
                    playingLiveData = viewModel.getPlayingLiveData();
                }
                updateLiveDataRegistration(5, playingLiveData);

                boolean playingLiveDataValueBoolean = ViewDataBinding.safeUnbox(playingLiveData != null ? playingLiveData.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (playingLiveDataValueBoolean) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Playing shows albums_ic_pause; false or null shows albums_ic_video_play.
                controlActionDrawable = playingLiveDataValueBoolean ?
                        AppCompatResources.getDrawable(actionImageView.getContext(), R.drawable.albums_ic_pause) :
                        AppCompatResources.getDrawable(actionImageView.getContext(), R.drawable.albums_ic_video_play);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Integer> durationLiveData = null;
                if (viewModel != null) {
                    // read viewModel.durationLiveData
                    durationLiveData = viewModel.getDurationLiveData();
                }
                updateLiveDataRegistration(6, durationLiveData);

                // The maximum comes from the duration LiveData (slot 6); a missing value gives a
                // maximum of 0.
                seekBarMax = ViewDataBinding.safeUnbox(durationLiveData != null ? durationLiveData.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            // The maximum is set before the progress, so a new progress is not clipped to an older
            // maximum. SeekBar keeps progress within 0..max, so with max 0 any progress ends up 0.
            this.seekBar.setMax(seekBarMax);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The final null is the two-way change listener, so progress is not written back
            // through binding; only the three listeners report what the user does.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, startTrackingTouchListener, stopTrackingTouchListener, progressChangedListener, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.containerLayout, controlLayoutPaddingBottom);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.containerLayout.setVisibility(controlLayoutVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // durationTextView receives the subtitle LiveData value.
            TextViewBindingAdapter.setText(this.durationTextView, subtitleLiveDataValue);
        }
        // The click listener is set only on a full rebind. It reads mVideoPagerViewModel at click time, so a
        // view model change needs no new listener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionImageView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionImageView, controlActionDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // timeTextView receives the title LiveData, which OnProgressChangedImpl rewrites while
            // the user drags.
            TextViewBindingAdapter.setText(this.timeTextView, titleLiveDataValue);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        /**
         * Assigned by executeBindings whenever the view-model or full-rebind bit is set. The
         * callbacks read it without a null check, so they need a rebind with a non-null view model
         * to have run first.
         */
        public VideoPagerViewModel value;

        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            VideoPagerViewModel viewModel = value;
            // Only user drags rewrite the title; progress set from the progress LiveData leaves it
            // alone. Example: arg1 37209 gives seconds 3720 and minutes 62, so the call is
            // formatDuration(1, 2, 0).
            if (arg2) {
                // progress is counted in tenths of a second
                int seconds = arg1 / 10;
                MutableLiveData<String> titleLiveData = viewModel.getTitleLiveData();
                int minutes = seconds / 60;
                // For example, arg1 754 gives seconds 75 and minutes 1, so the call is
                // formatDuration(0, 1, 15).
                titleLiveData.setValue(viewModel.formatDuration(minutes / 60, minutes % 60, seconds % 60));
            }
        }
    }
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public VideoPagerViewModel value;

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
            VideoPagerViewModel viewModel = value;
            // The timer stays stopped while the thumb is held; onStopTrackingTouch starts it again
            // only when a player session exists.
            viewModel.stopTimer();
            // Objects.equals treats null as not playing, so FALSE is written only over TRUE, and a
            // null or FALSE value triggers no update.
            if (Objects.equals(viewModel.getPlayingLiveData().getValue(), Boolean.TRUE)) {
                viewModel.getPlayingLiveData().setValue(Boolean.FALSE);
            }
        }
    }
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public VideoPagerViewModel value;

        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
            VideoPagerViewModel viewModel = value;
            // Integer division drops the tenths before scaling. For example, progress 754 becomes
            // 75 s, which is 75000 ms after the file start, formatted with dateFormat.
            String time = TimeUtils.millis2String(viewModel.lastUpdateTime + arg0.getProgress() / 10 * 1000, viewModel.dateFormat);
            BasePlayer player = viewModel.getPlayerSession();
            // Without a player session nothing more happens: the timer stays stopped and playing
            // stays as onStartTrackingTouch left it.
            if (player != null) {
                String progressMessage = "seekbar.progress = " + arg0.getProgress();
                Log.d("AlbumsPreviewViewModel", progressMessage);
                Log.d("AlbumsPreviewViewModel", "seek by time = " + time);
                // The timer is restarted and playing set to TRUE before the handle is checked, so
                // both happen even when the handle is 0.
                viewModel.startTimer();
                viewModel.getPlayingLiveData().setValue(Boolean.TRUE);
                // Play mode "normal" is sent as JSON on the same handle before the seek request.
                VideoPagerViewModel.LocalPlayMode seekMode = new VideoPagerViewModel.LocalPlayMode("normal");
                String json = new Gson().toJson(seekMode);
                long playerId = player.getHandle();
                // A handle of 0 skips both PlayFunctionManager calls.
                if (playerId != 0L) {
                    PlayFunctionManager manager = PlayFunctionManager.INSTANCE;
                    manager.setPlayMode(playerId, json);
                    manager.seekByTime(player.getHandle(), time);
                }
            }
        }
    }
}
