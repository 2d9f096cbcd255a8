/*
 * Binds one device list card to a LivePlayEntity whose LiveData fields drive its texts, cover
 * image and the visibility of its status, playback and progress views. Changes arrive through
 * onFieldChange, which maps each registered LiveData's local field id to one low bit of
 * dirtyFlags; setVariable adds bit 0x800 and invalidateAll sets bit 0x1000. executeBindings takes
 * and clears those bits and recomputes only the expressions whose masks they hit. It re-registers
 * the LiveData it reads, writes the views, then runs the two included bindings. The status and
 * video-function includes receive the same item and lifecycle owner and are invalidated together
 * with this binding.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.device.R;

import app.common.util.ResultUtils;
import app.device.live.entity.BasePlayEntity;
import app.device.live.entity.LivePlayEntity;

/**
 * Concrete binding whose superclass supplies the shared view fields and mItem; this class adds the
 * root card, the label text and the video-function include.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Twelve binding slots; the view in slot 2 hosts two included layouts, whose bindings
        // mapBindings stores in slots 10 and 11, the indexes the constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"device_list_item_status", "include_video_function"}, new int[]{10, 11}, new int[]{R.layout.device_list_item_status, R.layout.include_video_function});
    }

    // views
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final TextView titleText2;
    @Nullable
    public final IncludeVideoFunctionBinding includeVideoFunction;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x1000
     * before any bind runs. Bits 0x1 to 0x400 stand for local fields 0 to 10, 0x800 for the item
     * and 0x1000 for a full refresh. It is read and written only under this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects the tagged views and include bindings into
     * a 12-slot array laid out as sIncludes and the casts below expect.
     */
    public DeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }

    private DeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, ids 0 to 10, matching the cases of
        // onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 11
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
        // The tags cleared here are the markers mapBindings used to find these views; once the
        // references are held they are no longer needed.
        this.titleText.setTag(null);
        // Ties the status include to this binding so it follows this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.statusBinding);
        this.coverImage.setTag(null);
        this.stateIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.progressBar.setTag(null);
        // Slot 0 is the root card and slot 4 the label text; these and the video-function include
        // are held by this class rather than passed to the superclass.
        this.cardView2 = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView2.setTag(null);
        this.includeVideoFunction = (com.module.device.databinding.IncludeVideoFunctionBinding) bindings[11];
        setContainedBinding(this.includeVideoFunction);
        this.titleText2 = (android.widget.TextView) bindings[4];
        this.titleText2.setTag(null);
        this.surfaceView.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll comes last
        // because it touches both include bindings, which must already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting is enough because bit 0x1000 is part of every mask tested in
            // executeBindings; the branch bits above it are rebuilt during each pass.
            dirtyFlags = 0x1000L;
        }
        // The includes are invalidated too, so the next pass fully rebinds them through
        // executeBindingsOn; requestRebind schedules that pass rather than running it here.
        statusBinding.invalidateAll();
        includeVideoFunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock, then each include, so a pending change in either
        // child also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the item, is accepted; any other id changes nothing and returns
        // false. A non-null value that is not a LivePlayEntity makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            this.mItem = (LivePlayEntity) variable;
            synchronized (this) {
                // Bit 0x800 is part of every expression mask, so a new item rebinds every view and
                // moves every LiveData registration.
                dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData registered by the includes be observed against the
        // same lifecycle as this binding's.
        statusBinding.setLifecycleOwner(lifecycleOwner);
        includeVideoFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the one given to updateLiveDataRegistration, or, for id 1, the status
        // include. Its handler sets bit 1 << id, so id 8, the label, sets 0x100. Returning true
        // asks for a rebind, and ids outside 0 to 10 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState(fieldId);
            case 1:
                return onChangeStatusBinding(fieldId);
            case 2:
                return onChangeViewModelEnabled(fieldId);
            case 3:
                return onChangeViewModelTitle(fieldId);
            case 4:
                return onChangeViewModelSubtitle(fieldId);
            case 5:
                return onChangeViewModelVisible(fieldId);
            case 6:
                return onChangeViewModelSelected(fieldId);
            case 7:
                return onChangeViewModelChecked(fieldId);
            case 8:
                return onChangeViewModelMessage(fieldId);
            case 9:
                return onChangeViewModelLoading(fieldId);
            case 10:
                return onChangeViewModelLabel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks the bit; any other fieldId
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
            return false;
    }
    /**
     * Bit 0x2 is left out of the 0x1ffd mask, so a change in the status include recomputes no
     * expression here; the include still rebinds at the end of each pass.
     */
    public final boolean onChangeStatusBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
            return false;
    }
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
            return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
            return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
            return false;
    }
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
            return false;
    }
    public final boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
            return false;
    }
    public final boolean onChangeViewModelChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
            return false;
    }
    /**
     * Field 8 is the label LiveData; its bit 0x100 reaches only mask 0x1900, the label text and
     * its visibility.
     */
    public final boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
            return false;
    }
    /**
     * Field 9 is the show-more LiveData; its bit 0x200 reaches only mask 0x1a00 and moreIcon.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
            return false;
    }
    /**
     * Field 10 is the statusText LiveData; its bit 0x400 reaches only mask 0x1c00 and titleText.
     */
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
            return false;
    }

    // Bits up to 0x1000 mark changed observables; the higher bits record which
    // branch of each conditional binding expression was taken.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if setVariable runs
        // meanwhile. When it is null, every LiveData below is null, texts become null and booleans
        // false.
        BasePlayEntity item = this.mItem;
        String subtitle;
        String coverUrl;
        boolean playing;
        int idleVisibility;
        String label;
        int labelVisibility;
        int moreVisibility;
        String title;
        int playingVisibility;

        // 0x1ffd is every observed bit except 0x2, plus the item and refresh bits. The zero and
        // null placeholders in the else branches are never applied, because each setter below uses
        // the same mask as the value it writes.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Each mask is refresh, item and the bit of the one LiveData read, for example 0x1808
            // = 0x1000 | 0x800 | 0x8 for field 3.
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData subtitleData = item != null ? item.getSubtitle() : null;
                // Registering on each evaluation moves the observer to the item's current
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(3, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // The string taken from item.title is used only as the image source passed to
                // ResultUtils.loadImage for coverImage.
                LiveData coverUrlData = item != null ? item.title : null;
                updateLiveDataRegistration(4, coverUrlData);
                coverUrl = coverUrlData != null ? (String) coverUrlData.getValue() : null;
            } else {
                coverUrl = null;
            }
            if ((dirtyFlags & 0x18e5L) != 0) {
                // playing is read whenever anything depending on it changed: 0x18e5 = 0x1000 |
                // 0x800 | 0x80 | 0x40 | 0x20 | 0x4 | 0x1, covering fields 0, 2, 5, 6 and 7.
                // safeUnbox turns null into false.
                LiveData playingData = item != null ? item.getPlayRequested() : null;
                updateLiveDataRegistration(5, playingData);
                playing = ViewDataBinding.safeUnbox(playingData != null ? (Boolean) playingData.getValue() : null);
                if ((dirtyFlags & 0x18e0L) != 0) {
                    // The branch bits let the later && chains continue: 0x10000 allows started to
                    // be read and 0x100000000 allows showSubtitle to be read. When playing is
                    // false, neither LiveData is read or registered.
                    dirtyFlags |= playing ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= playing ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1825L) != 0) {
                    dirtyFlags |= playing ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    boolean idle = !playing;
                    // Exactly one view group is visible: playing true makes the playback group
                    // VISIBLE and the idle group GONE, and false does the reverse.
                    playingVisibility = playing ? View.VISIBLE : View.GONE;
                    dirtyFlags |= idle ? 0x1000000L : 0x800000L;
                    idleVisibility = idle ? View.VISIBLE : View.GONE;
                } else {
                    idleVisibility = 0;
                    playingVisibility = 0;
                }
            } else {
                playing = false;
                idleVisibility = 0;
                playingVisibility = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData labelData = item != null ? item.getLabel() : null;
                updateLiveDataRegistration(8, labelData);
                label = labelData != null ? (String) labelData.getValue() : null;
                // A null label is not equal to "", so it counts as present and leaves titleText2
                // visible with no text; only an empty string hides it.
                boolean hasLabel = !"".equals(label);
                dirtyFlags |= hasLabel ? 0x400000L : 0x200000L;
                labelVisibility = hasLabel ? View.VISIBLE : View.GONE;
            } else {
                label = null;
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData showMoreData = item != null ? item.getShowMore() : null;
                updateLiveDataRegistration(9, showMoreData);
                // A null or false show-more value hides moreIcon; only true shows it.
                boolean moreHidden = !ViewDataBinding.safeUnbox(showMoreData != null ? (Boolean) showMoreData.getValue() : null);
                dirtyFlags |= moreHidden ? 0x100000L : 0x80000L;
                moreVisibility = moreHidden ? View.GONE : View.VISIBLE;
            } else {
                moreVisibility = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData titleData = item != null ? item.statusText : null;
                updateLiveDataRegistration(10, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            subtitle = null;
            moreVisibility = 0;
            coverUrl = null;
            title = null;
            playingVisibility = 0;
            label = null;
            labelVisibility = 0;
            playing = false;
            idleVisibility = 0;
        }

        boolean showSubtitle;
        // Reached only when bit 0x100000000 was set above, that is when playing is true; this
        // LiveData is local field 0.
        if ((dirtyFlags & 0x100000000L) != 0) {
            LiveData showSubtitleData = item != null ? item.getShowSubtitle() : null;
            updateLiveDataRegistration(0, showSubtitleData);
            showSubtitle = ViewDataBinding.safeUnbox(showSubtitleData != null ? (Boolean) showSubtitleData.getValue() : null);
        } else {
            showSubtitle = false;
        }
        boolean started;
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData startedData = item != null ? item.started : null;
            updateLiveDataRegistration(6, startedData);
            started = ViewDataBinding.safeUnbox(startedData != null ? (Boolean) startedData.getValue() : null);
        } else {
            started = false;
        }
        // Completes started = playing && the started value; the resulting bit 0x40000000 gates the
        // pendingSurface read.
        if ((dirtyFlags & 0x18e0L) != 0) {
            if (!playing) {
                started = false;
            }
            dirtyFlags |= started ? 0x40000000L : 0x20000000L;
        } else {
            started = false;
        }
        // Same pattern: showSubtitle = playing && its value, and bit 0x4000 gates the
        // subtitleHidden read.
        if ((dirtyFlags & 0x1825L) != 0) {
            if (!playing) {
                showSubtitle = false;
            }
            dirtyFlags |= showSubtitle ? 0x4000L : 0x2000L;
        } else {
            showSubtitle = false;
        }
        boolean subtitleShown;
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData subtitleHiddenData = item != null ? item.subtitleHidden : null;
            updateLiveDataRegistration(2, subtitleHiddenData);
            subtitleShown = !ViewDataBinding.safeUnbox(subtitleHiddenData != null ? (Boolean) subtitleHiddenData.getValue() : null);
        } else {
            subtitleShown = false;
        }
        boolean loading;
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData loadingData = item != null ? item.pendingSurface : null;
            updateLiveDataRegistration(7, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        } else {
            loading = false;
        }
        int subtitleVisibility;
        // The subtitle shows only when playing, the show-subtitle value is true and subtitleHidden
        // is not true. For example, true, true and null gives VISIBLE, while hidden true or
        // playing false gives GONE.
        if ((dirtyFlags & 0x1825L) != 0) {
            if (!showSubtitle) {
                subtitleShown = false;
            }
            dirtyFlags |= subtitleShown ? 0x10000000L : 0x8000000L;
            subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
        } else {
            subtitleVisibility = 0;
        }
        int progressBarVisibility;
        // Progress bar = playing && started && pendingSurface. For example, true, true and false
        // gives GONE, and playing false skips both reads and gives GONE.
        if ((dirtyFlags & 0x18e0L) != 0) {
            if (!started) {
                loading = false;
            }
            dirtyFlags |= loading ? 0x40000L : 0x20000L;
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            progressBarVisibility = 0;
        }

        // Views are written only for masks that changed, so unchanged views keep their state and
        // no redundant text set or image load happens.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The status include, cover and state icon form the idle group; the video-function
            // include and surface form the playback group.
            this.statusBinding.getRoot().setVisibility(idleVisibility);
            this.coverImage.setVisibility(idleVisibility);
            this.stateIcon.setVisibility(idleVisibility);
            this.includeVideoFunction.getRoot().setVisibility(playingVisibility);
            this.surfaceView.setVisibility(playingVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The includes get the item only on a new item or a full refresh; changes in their own
            // observed data are handled by their bindings.
            this.statusBinding.setViewModel(item);
            this.includeVideoFunction.setViewModel(item);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ResultUtils.loadImage(this.coverImage, coverUrl);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.moreIcon.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x18e0L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, label);
            this.titleText2.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x1825L) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // The includes bind last, after receiving the item above, so they use the current item in
        // this same pass.
        executeBindingsOn(statusBinding);
        executeBindingsOn(includeVideoFunction);
    }
}
