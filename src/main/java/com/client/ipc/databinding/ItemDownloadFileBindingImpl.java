/*
 * Binds one download file item row to a DownloadFileNode. setItem and four observed LiveData
 * values (selecting, available, playing, progress) set bits in mDirtyFlags; executeBindings reads
 * and clears those bits, recomputes only the values whose inputs changed and applies them to the
 * views. Each LiveData is registered under a local field slot whose callback sets its own bit, so
 * a later change re-runs only the affected part. Bits 0x1 to 0x8 belong to the four LiveData
 * slots, 0x10 to setItem and 0x20 to invalidateAll.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.client.ipc.R;

import app.ipc.tree.node.DownloadFileNode;
import app.ipc.tree.node.VideoInfo;

public class ItemDownloadFileBindingImpl extends ItemDownloadFileBinding {

    /**
     * Only img is found by id, landing in slot 8 as thumbnailView; slots 0 to 7 are filled without
     * this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 8);
    }
    /**
     * Row overlay at slot 7 whose visibility follows item.isSelected.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDownloadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, match the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemDownloadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four local field slots used by updateLiveDataRegistration. The slot
        // order gives progressView 4, thumbnailView 8, playIcon 6, deleteIcon 5, typeIcon 1,
        // nameText 2 and timeText 3.
        super(bindingComponent, root, 4
            , (com.obrora.uikit.progress.CircleProgress) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views in slots 0 to 7; thumbnailView from slot 8 was located by
        // id and is left alone.
        this.progressView.setTag(null);
        this.playIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.typeIcon.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks the binding stale so the first executeBindings fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask that executeBindings tests, so one pass recomputes
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the item; any other id returns false and changes nothing.
        if (2 == variableId) {
            setItem((app.ipc.tree.node.DownloadFileNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.ipc.tree.node.DownloadFileNode Item) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // 0x10 lies in every mask executeBindings tests, so a new item refreshes every view
            // and moves all four LiveData registrations to the new item's values.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selecting, 1 available,
        // 2 playing, 3 progress. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFirstLiveDataChanged(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onSecondLiveDataChanged(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onThirdLiveDataChanged(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFourthLiveDataChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which the 0x37 mask picks up to
        // recompute the icon and progress visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(int fieldId) {
        // Bit 0x2 (available) feeds both the 0x37 icon mask and the 0x36 info mask.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(int fieldId) {
        // Bit 0x4 (playing) also feeds both the 0x37 and 0x36 masks.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthLiveDataChanged(int fieldId) {
        // Bit 0x8 (progress) is only in the 0x38 mask, so a progress tick updates the progress
        // value without touching any visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadFileNode item = mItem;
        String videoLength;
        int selectedVisibility;
        int playIconVisibility;
        int deleteIconVisibility;
        String startTime;
        int progressValue;
        int infoVisibility;
        int progressVisibility;
        // 0x3f covers every input bit; with none set every value falls back to null or 0 and no
        // view is written, since each later mask lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 means the item itself changed or all was invalidated; only then are isSelected
            // and videoInfo read, because they are plain fields and are not observed.
            long itemFlags = dirtyFlags & 0x30L;
            // Starts as 8 (View.GONE); only the infoShown branch below turns it to 0
            // (View.VISIBLE).
            infoVisibility = 8;
            if (itemFlags != 0) {
                VideoInfo videoInfo;
                boolean isSelected;
                if (item != null) {
                    videoInfo = item.videoInfo;
                    isSelected = item.isSelected;
                } else {
                    isSelected = false;
                    videoInfo = null;
                }
                if (itemFlags != 0) {
                    dirtyFlags |= isSelected ? 0x2000L : 0x1000L;
                }
                String fullStartTime;
                if (videoInfo != null) {
                    fullStartTime = videoInfo.startTime;
                    videoLength = videoInfo.videoLength;
                } else {
                    fullStartTime = null;
                    videoLength = null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the overlay at slot 7 shows only for a
                // selected item; a null item counts as unselected.
                selectedVisibility = isSelected ? 0 : 8;
                // only the first five characters of the start time are shown
                if (fullStartTime != null) {
                    // substring(0, 5) requires at least five characters; a shorter start time
                    // throws StringIndexOutOfBoundsException.
                    startTime = fullStartTime.substring(0, 5);
                } else {
                    startTime = null;
                }
            } else {
                selectedVisibility = 0;
                startTime = null;
                videoLength = null;
            }
            // 0x37 covers item, all, selecting, available and playing; progress (0x8) is left out
            // because it does not affect visibility.
            long stateFlags = dirtyFlags & 0x37L;
            if (stateFlags != 0) {
                LiveData selectingData;
                LiveData availableData;
                LiveData playingData;
                if (item != null) {
                    selectingData = item.getSelecting();
                    availableData = item.getAvailable();
                    playingData = item.getPlaying();
                } else {
                    availableData = null;
                    playingData = null;
                    selectingData = null;
                }
                // Registering slots 0 to 2 against the current item's LiveData routes later
                // changes into onFieldChange; a null item passes null and drops the previous
                // observation.
                updateLiveDataRegistration(0, selectingData);
                updateLiveDataRegistration(1, availableData);
                updateLiveDataRegistration(2, playingData);
                Boolean selectingValue = selectingData != null ? (Boolean) selectingData.getValue() : null;
                Boolean availableValue = availableData != null ? (Boolean) availableData.getValue() : null;
                Boolean playingValue = playingData != null ? (Boolean) playingData.getValue() : null;
                // safeUnbox turns a missing LiveData or a null value into false.
                boolean selecting = ViewDataBinding.safeUnbox(selectingValue);
                boolean available = ViewDataBinding.safeUnbox(availableValue);
                boolean playing = ViewDataBinding.safeUnbox(playingValue);
                boolean notSelecting = !selecting;
                boolean notAvailable = !available;
                boolean notPlaying = !playing;
                // At most one icon shows for a state: selecting=true, available=false,
                // playing=false shows the play icon; playing=true with the other two false shows
                // progress; all three false shows the delete icon; available=true, or selecting
                // and playing together, hides all three.
                Boolean idle = notAvailable & notSelecting;
                boolean playIconShown = notAvailable & selecting & notPlaying;
                boolean progressShown = playing & notAvailable & notSelecting;
                boolean idleValue = ViewDataBinding.safeUnbox(idle);
                if (stateFlags != 0) {
                    dirtyFlags |= playIconShown ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x37L) != 0) {
                    dirtyFlags |= progressShown ? 0x800L : 0x400L;
                }
                playIconVisibility = playIconShown ? 0 : 8;
                progressVisibility = progressShown ? 0 : 8;
                boolean deleteIconShown = idleValue & notPlaying;
                if ((dirtyFlags & 0x37L) != 0) {
                    dirtyFlags |= deleteIconShown ? 0x8000L : 0x4000L;
                }
                deleteIconVisibility = deleteIconShown ? 0 : 8;
                // 0x36 leaves out selecting (0x1), so the type icon and texts react only to
                // available and playing: available=true with playing=false sets infoVisibility to
                // 0, any other combination keeps 8.
                long infoFlags = dirtyFlags & 0x36L;
                if (infoFlags != 0) {
                    boolean infoShown = available & notPlaying;
                    if (infoFlags != 0) {
                        dirtyFlags |= infoShown ? 0x80L : 0x40L;
                    }
                    if (infoShown) {
                        infoVisibility = 0;
                    }
                } else {
                    infoVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                playIconVisibility = 0;
                deleteIconVisibility = 0;
                infoVisibility = 0;
            }
            // 0x38 is item, all or progress; the progress slot is handled apart from the other
            // three so a change in selecting, available or playing alone does not re-read
            // progress.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData progressData;
                if (item != null) {
                    progressData = item.getProgress();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(3, progressData);
                // A null item, LiveData or value gives 0.
                progressValue = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
            } else {
                progressValue = 0;
            }
        } else {
            startTime = null;
            videoLength = null;
            progressValue = 0;
            infoVisibility = 0;
            playIconVisibility = 0;
            deleteIconVisibility = 0;
            selectedVisibility = 0;
            progressVisibility = 0;
        }
        // Each mask writes only the views that depend on its bits, e.g. a progress change (0x8)
        // reaches only setValue below.
        if ((dirtyFlags & 0x37L) != 0) {
            this.progressView.setVisibility(progressVisibility);
            this.playIcon.setVisibility(playIconVisibility);
            this.deleteIcon.setVisibility(deleteIconVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressView.setValue(progressValue);
        }
        // The overlay and both texts follow plain item fields and so change only with 0x30;
        // nameText gets the shortened start time and timeText the video length.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView7.setVisibility(selectedVisibility);
            TextViewBindingAdapter.setText(this.nameText, startTime);
            TextViewBindingAdapter.setText(this.timeText, videoLength);
        }
        // The type icon and both texts share one visibility.
        if ((dirtyFlags & 0x36L) != 0) {
            this.typeIcon.setVisibility(infoVisibility);
            this.nameText.setVisibility(infoVisibility);
            this.timeText.setVisibility(infoVisibility);
        }
    }
    /**
     * All bits start set, so a binding is pending from construction; the constructor's
     * invalidateAll replaces them with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
