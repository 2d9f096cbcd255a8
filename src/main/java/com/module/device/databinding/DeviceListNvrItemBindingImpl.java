/*
 * Binds one list row to a LocalPlayEntity held in mItem. It drives a root frame, a list-mode
 * layout, a card with a video surface and thumbnail, several text views and three included
 * layouts. Changes arrive through setVariable or through observed LiveData callbacks, each of
 * which ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, reads only the LiveData the bits call for, derives visibilities, drawables
 * and colours, and writes only the views whose masks match. Bits above 14 live only in the local
 * copy and gate reads that depend on earlier results, and the included bindings receive the same
 * item, lifecycle owner and invalidation.
 */
package com.module.device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.device.R;

import app.common.util.ResultUtils;
import app.device.live.entity.LocalPlayEntity;

public class DeviceListNvrItemBindingImpl extends DeviceListNvrItemBinding {

    /**
     * Tells mapBindings which included layouts sit under which parent slot and in which slot each
     * included binding is stored.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, with their slot numbers in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. Slot 0, the root, includes the grid item layout into slot 13, and
        // slot 5, the card, includes the status layout into slot 11 and the video-function layout
        // into slot 12.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"device_list_nvr_grid_item"},
            new int[] {13},
            new int[] {R.layout.device_list_nvr_grid_item});
        sIncludes.setIncludes(5, 
            new String[] {"device_list_item_status", "include_video_function"},
            new int[] {11, 12},
            new int[] {R.layout.device_list_item_status,
                R.layout.include_video_function});
        // These views fill slots 14 and 15, which the constructor passes to the base class
        // alongside the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_live, 14);
        sViewsWithIds.put(R.id.view1, 15);
    }
    /**
     * Slot 0, the root frame, whose background switches between the round and plain shapes in
     * executeBindings.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Slot 1, made visible only in list mode, the opposite of the included grid layout.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Slot 7, which shows the hint text and has its visibility set from hasHint.
     */
    @NonNull
    public final TextView mboundView7;

    public DeviceListNvrItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array indexed by the slot
        // numbers from the layout's binding tags and from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceListNvrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 13 is the number of local field ids, matching cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (com.module.device.databinding.DeviceListNvrGridItemBinding) bindings[13]
            , (com.module.device.databinding.IncludeVideoFunctionBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.module.device.databinding.DeviceListItemStatusBinding) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.module.videoplayer.RSSurfaceView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Links each included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.gridItemLayout);
        setContainedBinding(this.includeVideoFunction);
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free.
        this.channelNameText.setTag(null);
        this.channelLabelText.setTag(null);
        setContainedBinding(this.statusLayout);
        this.thumbnailImage.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.videoSurface.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with bit 14 alone rather than ORing. Because every
                // item-level mask includes bit 14, the whole item-driven pass runs without any
                // single-field bits.
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated too, so a full rebind also refreshes the included layouts.
        statusLayout.invalidateAll();
        includeVideoFunction.invalidateAll();
        gridItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first. Any child with pending work also
            // counts, so a clean parent can still report true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (includeVideoFunction.hasPendingBindings()) {
            return true;
        }
        if (gridItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData used by the included bindings follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
        includeVideoFunction.setLifecycleOwner(lifecycleOwner);
        gridItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the item, is accepted. Any other id changes nothing and returns
        // false.
        if (6 == variableId) {
            // The cast throws ClassCastException for a non-LocalPlayEntity value. Null is allowed
            // and makes the next pass use the null-item defaults: list mode, collapsed, not
            // playing.
            this.mItem = (LocalPlayEntity) variable;
            synchronized(this) {
                // Bit 13 is in every mask that reads item data, so a new item re-reads all of its
                // LiveData and moves each observer registration to the new item's objects.
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id, which is the id given to updateLiveDataRegistration,
        // for example 4 for the subtitle and 12 for the label. An unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onVideoFunctionChanged(fieldId);
            case 1 :
                return onRecordingStateChanged(fieldId);
            case 2 :
                return onItemStatusChanged(fieldId);
            case 3 :
                return onChannelCountChanged(fieldId);
            case 4 :
                return onSubtitleChanged(fieldId);
            case 5 :
                return onExpandStateChanged(fieldId);
            case 6 :
                return onTitleStateChanged(fieldId);
            case 7 :
                return onLoadingStateChanged(fieldId);
            case 8 :
                return onErrorMessageChanged(fieldId);
            case 9 :
                return onOnlineStateChanged(fieldId);
            case 10 :
                return onGridItemChanged(fieldId);
            case 11 :
                return onStatusTextChanged(fieldId);
            case 12 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to field id 0, the whole-object change reported for LiveData.
     * It sets one dirty bit equal to 1 shifted left by its local field id and returns true so the
     * base class schedules a rebind. Other field ids return false.
     */
    public final boolean onVideoFunctionChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 1 falls in masks 0x62ca and 0x604a, so a subtitleEnabled change re-reads the play state
     * and recomputes subtitle visibility only.
     */
    public final boolean onRecordingStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onItemStatusChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChannelCountChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 4 is the subtitle LiveData; together with bits 13 and 14 it forms mask 0x6010, which
     * rewrites subtitleText's text.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onExpandStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean onTitleStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 7 falls in 0x62c0, so a pendingSurface change only refreshes the progress bar's
     * visibility.
     */
    public final boolean onLoadingStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 8 forms mask 0x6100, which rewrites channelNameText alone.
     */
    public final boolean onErrorMessageChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    public final boolean onOnlineStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    public final boolean onGridItemChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 11 forms mask 0x6800, which rewrites the hint text and its visibility in mboundView7.
     */
    public final boolean onStatusTextChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 12 forms mask 0x7000, which rewrites channelLabelText alone.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Every value is recomputed from the item on each pass, but only views whose mask matches the
     * snapshot of dirty bits are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The item is read once, so the whole pass works on one item even if setVariable runs
        // meanwhile.
        LocalPlayEntity item = mItem;
        boolean itemPlaying;
        String hintText;
        String thumbnailUrl;
        String subtitle;
        String titleTextValue;
        Drawable expandBackground;
        boolean gridMode;
        int gridVisibility;
        int playingVisibility;
        int hintVisibility;
        int notPlayingVisibility;
        int listVisibility;
        Drawable expandArrow;
        boolean expanded;
        int titleTextColor;
        String channelLabel;
        String channelName;

        // 0x7bfa covers bits 1, 3 to 9, 11, 12, 13 and 14. A pass triggered only by bits 0, 2 or
        // 10 therefore fails every view mask below and just runs the included bindings.
        if ((dirtyFlags & 0x7bfaL) != 0L) {
            // 0x6000 means the item was replaced or a full rebind is due. Only then are gridMode
            // and isExpanded re-read, because they are plain fields that raise no change event.
            if ((dirtyFlags & 0x6000L) != 0L) {
                if (item != null) {
                    gridMode = item.gridMode;
                    expanded = item.isExpanded();
                } else {
                    // A null item is treated as a collapsed row in list mode.
                    gridMode = false;
                    expanded = false;
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    if (gridMode) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0L) {
                    if (expanded) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 2147483648L;
                    }
                }
                // Grid mode shows the included grid layout and hides mboundView1; list mode does
                // the opposite.
                gridVisibility = gridMode ? View.VISIBLE : View.GONE;
                boolean notGridMode = !gridMode;
                // An expanded row gets the white up arrow, the expand-on background and white
                // title text. A collapsed row gets the grey down arrow, the plain expand
                // background and black text.
                expandArrow = AppCompatResources.getDrawable(titleText.getContext(), expanded ? R.drawable.ic_up_arrow_white : R.drawable.ic_down_arrow_gray);
                expandBackground = AppCompatResources.getDrawable(titleText.getContext(), expanded ? R.drawable.shape_nvr_expand_on_bg : R.drawable.shape_nvr_expand_bg);
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, expanded ? R.color.white : R.color.black);
                if ((dirtyFlags & 0x6000L) != 0L) {
                    if (notGridMode) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
                listVisibility = notGridMode ? View.VISIBLE : View.GONE;
                titleTextValue = "0";
            } else {
                // Without bits 13 or 14 these keep their defaults, and the write block gated by
                // 0x6000 is skipped, so the defaults never reach a view.
                expandArrow = null;
                expandBackground = null;
                titleTextValue = null;
                gridVisibility = 0;
                gridMode = false;
                expanded = false;
                titleTextColor = 0;
                listVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<String> subtitleData;
                if (item != null) {
                    subtitleData = item.getSubtitle();
                } else {
                    subtitleData = null;
                }
                // Registering under id 4 points the observer at the current LiveData, or drops it
                // when that LiveData is null, so later subtitle changes arrive as local field 4.
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData<String> thumbnailUrlData;
                if (item != null) {
                    // The image source is the item's title LiveData, whose value is handed to
                    // ResultUtils.loadImage further down.
                    thumbnailUrlData = item.title;
                } else {
                    thumbnailUrlData = null;
                }
                updateLiveDataRegistration(5, thumbnailUrlData);
                if (thumbnailUrlData != null) {
                    thumbnailUrl = thumbnailUrlData.getValue();
                } else {
                    thumbnailUrl = null;
                }
            } else {
                thumbnailUrl = null;
            }
            // 0x62ca joins every mask that needs the play state: bits 1, 3, 6, 7 and 9, plus 13
            // and 14.
            if ((dirtyFlags & 0x62caL) != 0L) {
                LiveData<Boolean> playingData;
                if (item != null) {
                    playingData = item.getPlayRequested();
                } else {
                    playingData = null;
                }
                updateLiveDataRegistration(6, playingData);
                // safeUnbox turns a null LiveData or null value into false, so an item with no
                // play request counts as not playing.
                itemPlaying = ViewDataBinding.safeUnbox(playingData != null ? playingData.getValue() : null);
                // Only a playing row sets 0x10000000, the bit that later allows pendingSurface to
                // be read; when the row is not playing, that LiveData is not read.
                if ((dirtyFlags & 0x62c0L) != 0L) {
                    if (itemPlaying) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                    if (itemPlaying) {
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 137438953472L;
                    }
                }
                // Only a playing row sets 0x400000000000, which gates the subtitleEnabled read
                // further down.
                if ((dirtyFlags & 0x604aL) != 0L) {
                    if (itemPlaying) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // A playing row shows the video surface and the video-function layout; a row that
                // is not playing shows the thumbnail and the status layout instead, so exactly one
                // of the two pairs is visible.
                if ((dirtyFlags & 0x6040L) != 0L) {
                    boolean notPlaying = !itemPlaying;
                    playingVisibility = itemPlaying ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x6040L) != 0L) {
                        if (notPlaying) {
                            dirtyFlags |= 68719476736L;
                        } else {
                            dirtyFlags |= 34359738368L;
                        }
                    }
                    notPlayingVisibility = notPlaying ? View.VISIBLE : View.GONE;
                } else {
                    notPlayingVisibility = 0;
                    playingVisibility = 0;
                }
            } else {
                itemPlaying = false;
                notPlayingVisibility = 0;
                playingVisibility = 0;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<String> channelNameData;
                if (item != null) {
                    // channelNameText shows the item's statusText LiveData, which is observed as
                    // local field 8.
                    channelNameData = item.statusText;
                } else {
                    channelNameData = null;
                }
                updateLiveDataRegistration(8, channelNameData);
                if (channelNameData != null) {
                    channelName = channelNameData.getValue();
                } else {
                    channelName = null;
                }
            } else {
                channelName = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<String> hintTextData;
                if (item != null) {
                    hintTextData = item.getHintText();
                } else {
                    hintTextData = null;
                }
                updateLiveDataRegistration(11, hintTextData);
                if (hintTextData != null) {
                    hintText = hintTextData.getValue();
                } else {
                    hintText = null;
                }
                boolean hasHint = hintText != "";
                if ((dirtyFlags & 0x6800L) != 0L) {
                    if (hasHint) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }
                hintVisibility = hasHint ? View.VISIBLE : View.GONE;
            } else {
                hintText = null;
                hintVisibility = 0;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<String> channelLabelData;
                if (item != null) {
                    channelLabelData = item.getLabel();
                } else {
                    channelLabelData = null;
                }
                updateLiveDataRegistration(12, channelLabelData);
                if (channelLabelData != null) {
                    channelLabel = channelLabelData.getValue();
                } else {
                    channelLabel = null;
                }
            } else {
                channelLabel = null;
            }
        } else {
            channelLabel = null;
            channelName = null;
            titleTextValue = null;
            expandArrow = null;
            expandBackground = null;
            subtitle = null;
            hintText = null;
            thumbnailUrl = null;
            playingVisibility = 0;
            listVisibility = 0;
            gridVisibility = 0;
            titleTextColor = 0;
            notPlayingVisibility = 0;
            gridMode = false;
            expanded = false;
            itemPlaying = false;
            hintVisibility = 0;
        }
        boolean useRoundBackground;
        // 0x80000 is set only in list mode, so here a collapsed list row chooses the round
        // background.
        if ((dirtyFlags & 0x80000L) != 0L) {
            useRoundBackground = !expanded;
        } else {
            useRoundBackground = false;
        }
        boolean subtitleEnabled;
        // Reached only while playing, since 0x400000000000 is set nowhere else.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            LiveData<Boolean> subtitleEnabledData;
            if (item != null) {
                subtitleEnabledData = item.getSubtitleEnabled();
            } else {
                subtitleEnabledData = null;
            }
            updateLiveDataRegistration(1, subtitleEnabledData);
            subtitleEnabled = ViewDataBinding.safeUnbox(subtitleEnabledData != null ? subtitleEnabledData.getValue() : null);
        } else {
            subtitleEnabled = false;
        }
        boolean itemLoading;
        // Reached only while playing, because only a true itemPlaying sets 0x10000000.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            LiveData<Boolean> loadingData;
            if (item != null) {
                loadingData = item.pendingSurface;
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(7, loadingData);
            itemLoading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        } else {
            itemLoading = false;
        }
        Drawable rootBackground;
        // The round background goes to a grid row, forced here whatever its expansion, or to a
        // collapsed list row. For example, with gridMode false and expanded true, 0x80000 is set,
        // useRoundBackground is false, and the row gets shape_nvr_bg.
        if ((dirtyFlags & 0x6000L) != 0L) {
            if (gridMode) {
                useRoundBackground = true;
            }
            if ((dirtyFlags & 0x6000L) != 0L) {
                if (useRoundBackground) {
                    dirtyFlags |= 1099511627776L;
                } else {
                    dirtyFlags |= 549755813888L;
                }
            }
            rootBackground = AppCompatResources.getDrawable(mboundView0.getContext(), useRoundBackground ? R.drawable.shape_nvr_round_bg : R.drawable.shape_nvr_bg);
        } else {
            rootBackground = null;
        }
        // Loading only counts while playing, so a true pendingSurface on a row that is not playing
        // is ignored.
        if ((dirtyFlags & 0x62c0L) != 0L) {
            if (!itemPlaying) {
                itemLoading = false;
            }
            if ((dirtyFlags & 0x62c0L) != 0L) {
                if (itemLoading) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            itemLoading = false;
        }
        // subtitleEnabled is forced to false when the row is not playing; when it is true it sets
        // 0x1000000, which gates the subtitleHidden read.
        if ((dirtyFlags & 0x604aL) != 0L) {
            if (!itemPlaying) {
                subtitleEnabled = false;
            }
            if ((dirtyFlags & 0x604aL) != 0L) {
                if (subtitleEnabled) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            subtitleEnabled = false;
        }
        boolean subtitleShown;
        // subtitleShown is the negation of subtitleHidden and is read only when subtitles are
        // enabled for a playing row.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            LiveData<Boolean> subtitleHiddenData;
            if (item != null) {
                subtitleHiddenData = item.subtitleHidden;
            } else {
                subtitleHiddenData = null;
            }
            updateLiveDataRegistration(3, subtitleHiddenData);
            subtitleShown = !ViewDataBinding.safeUnbox(subtitleHiddenData != null ? subtitleHiddenData.getValue() : null);
        } else {
            subtitleShown = false;
        }
        boolean itemShowLoading;
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            LiveData<Boolean> showLoadingData;
            if (item != null) {
                showLoadingData = item.started;
            } else {
                showLoadingData = null;
            }
            updateLiveDataRegistration(9, showLoadingData);
            itemShowLoading = ViewDataBinding.safeUnbox(showLoadingData != null ? showLoadingData.getValue() : null);
        } else {
            itemShowLoading = false;
        }
        int subtitleVisibility;
        // The subtitle is visible only if the row is playing, subtitles are enabled, and
        // subtitleHidden is not true. For example, with playing true, enabled true and hidden
        // null, safeUnbox gives false, shown becomes true, and the result is VISIBLE.
        if ((dirtyFlags & 0x604aL) != 0L) {
            if (!subtitleEnabled) {
                subtitleShown = false;
            }
            if ((dirtyFlags & 0x604aL) != 0L) {
                if (subtitleShown) {
                    dirtyFlags |= 4398046511104L;
                } else {
                    dirtyFlags |= 2199023255552L;
                }
            }
            subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
        } else {
            subtitleVisibility = 0;
        }
        int progressVisibility;
        // The progress bar is visible only if the row is playing and both pendingSurface and
        // started are true; any false or null value gives GONE.
        if ((dirtyFlags & 0x62c0L) != 0L) {
            if (!itemLoading) {
                itemShowLoading = false;
            }
            if ((dirtyFlags & 0x62c0L) != 0L) {
                if (itemShowLoading) {
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 536870912L;
                }
            }
            progressVisibility = itemShowLoading ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
        }
        // Item-level writes. The included bindings receive the item as their item or viewModel
        // only here, so they see a new item only when bit 13 or 14 is set.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.gridItemLayout.getRoot().setVisibility(gridVisibility);
            this.gridItemLayout.setItem(item);
            this.includeVideoFunction.setViewModel(item);
            this.statusLayout.setViewModel(item);
            ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
            this.mboundView1.setVisibility(listVisibility);
            ViewBindingAdapter.setBackground(this.titleText, expandBackground);
            TextViewBindingAdapter.setDrawableEnd(this.titleText, expandArrow);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
        }
        // The visibility pairs switch only on an item change, a full rebind, or a change in the
        // play state (bit 6).
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.includeVideoFunction.getRoot().setVisibility(playingVisibility);
            this.statusLayout.getRoot().setVisibility(notPlayingVisibility);
            this.thumbnailImage.setVisibility(notPlayingVisibility);
            this.videoSurface.setVisibility(playingVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.channelNameText, channelName);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.channelLabelText, channelLabel);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            // Runs only when the title LiveData or the item changes, so other changes do not
            // reload the image.
            ResultUtils.loadImage(this.thumbnailImage, thumbnailUrl);
        }
        if ((dirtyFlags & 0x62c0L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, hintText);
            this.mboundView7.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x604aL) != 0L) {
            // Written when the play state, subtitleEnabled or subtitleHidden changes (bits 6, 1
            // and 3), or when the item changes.
            this.subtitleText.setVisibility(subtitleVisibility);
        }
            // The included bindings run last, after receiving the item above, and they run even on
            // passes that wrote no view here.
            executeBindingsOn(statusLayout);
            executeBindingsOn(includeVideoFunction);
            executeBindingsOn(gridItemLayout);
    }
    // bits 0-12: observed fields, bit 13: item variable, bit 14: full rebind
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
