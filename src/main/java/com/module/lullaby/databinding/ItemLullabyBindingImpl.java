/*
 * Binds a ChannelItem to one lullaby row and keeps the row in step with four LiveData values on
 * that item. Changes are recorded as bits in mDirtyFlags: 0x1 to 0x8 for the LiveData observed in
 * slots 0 to 3, 0x10 for the item, 0x20 for the view model and 0x40 for a full invalidation.
 * Setters and field callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object lock, then recomputes and applies only the parts whose bits are
 * set. Clicks on five views go to ItemClickListener instances carrying ids 1 to 5.
 */
package com.module.lullaby.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.lullaby.listener.item.ItemClickListener;
import app.lullaby.ui.channel.ChannelItem;

import com.module.lullaby.LullabiesViewModel;
import com.module.lullaby.R;

public class ItemLullabyBindingImpl extends ItemLullabyBinding implements ItemClickListener.ItemActions {

    /**
     * Root ConstraintLayout of the row, which receives rootClickListener.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The listeners are final and created once in the constructor, so executeBindings attaches
     * them only on a full invalidation.
     */
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener playClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener moreClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ItemLullabyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 is the root and slots 1 to 6 are the row's tagged
        // child views, in the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemLullabyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots match cases 0 to 3 in onFieldChange. Slot 1 is deleteIcon, 2
        // titleView, 3 playIcon, 4 shareIcon2, 5 shareIcon and 6 favoriteIcon.
        super(
                bindingComponent
                , root
                , 4
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
        );
        // Once mapBindings has located each view by its binding tag, that tag is cleared.
        this.deleteIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playIcon.setTag(null);
        this.shareIcon2.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Each listener gets this binding and an action id: 1 root, 2 play, 3 more, 4 share, 5
        // delete.
        this.shareClickListener = new ItemClickListener(this, 4);
        this.playClickListener = new ItemClickListener(this, 2);
        this.deleteClickListener = new ItemClickListener(this, 5);
        this.moreClickListener = new ItemClickListener(this, 3);
        this.rootClickListener = new ItemClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is part of every mask executeBindings tests, so it
            // alone forces a full recompute and older bits add nothing.
            mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 6 are the data and viewModel variable ids. An object of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows the variable was
        // not taken.
        if (5 == variableId) {
            setData((ChannelItem) variable);
        } else if (6 == variableId) {
            setViewModel((LullabiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ChannelItem Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x10 is part of every sub-mask in executeBindings, so a new item recomputes the
            // title, the visibilities, the text color and the play icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LullabiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks bit 0x20 and notifies property id 6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 control visibility, 1
        // text color, 2 edit visibility, 3 selected state. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility(fieldId);
            case 1 :
                return onChangeTextColor(fieldId);
            case 2 :
                return onChangeIcon(fieldId);
            case 3 :
                return onChangePlaying(fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8 leads only to the play icon drawable being recomputed. As in the three handlers
     * below, only fieldId 0 counts as a change, and other ids leave the mask alone and return
     * false.
     */
    public final boolean onChangePlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 rebinds only the title's text color.
     */
    public final boolean onChangeTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 rebinds the visibility shared by the favorite and share icons.
     */
    public final boolean onChangeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 rebinds shareIcon2's visibility from the edit-visibility LiveData in slot 2.
     */
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step below works on the same item.
        ChannelItem data = mData;
        Drawable playDrawable = null;
        int actionVisibility;
        int playVisibility;
        int textColor;
        int extraVisibility;
        int deleteVisibility;
        String title;

        // Each bit of dirtyFlags marks a variable or observed LiveData that needs rebinding.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x51 is 0x40, 0x10 and 0x1 together: a full invalidation, a new item, or the
            // control-visibility LiveData.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData visibilityData = data != null ? data.getCtrlVisibility() : null;
                // Moves slot 0's observation to the current item's LiveData and drops the previous
                // one, and a null LiveData simply drops it.
                updateLiveDataRegistration(0, visibilityData);
                // safeUnbox turns a null value into 0, which is View.VISIBLE.
                actionVisibility = ViewDataBinding.safeUnbox(visibilityData != null ? (Integer) visibilityData.getValue() : null);
            } else {
                actionVisibility = 0;
            }
            // The title and deletable depend only on the item itself, so this mask has no LiveData
            // bit.
            if ((dirtyFlags & 0x50L) != 0) {
                boolean deletable;
                // A null item gives no title and counts as not deletable.
                if (data != null) {
                    title = data.getLabel();
                    deletable = data.isUser();
                } else {
                    title = null;
                    deletable = false;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (deletable) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // For example, a user item (isUser true) hides play with 8, View.GONE, and shows
                // delete with 0, View.VISIBLE, while any other item does the reverse.
                playVisibility = deletable ? 8 : 0;
                deleteVisibility = deletable ? 0 : 8;
            } else {
                // These placeholders never reach a view, because the apply step below checks the
                // same 0x50 mask.
                title = null;
                deleteVisibility = 0;
                playVisibility = 0;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData textColorData = data != null ? data.getColorLive() : null;
                updateLiveDataRegistration(1, textColorData);
                // A null color unboxes to 0, which as a color int is fully transparent.
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData extraVisibilityData = data != null ? data.getEditVisibility() : null;
                updateLiveDataRegistration(2, extraVisibilityData);
                extraVisibility = ViewDataBinding.safeUnbox(extraVisibilityData != null ? (Integer) extraVisibilityData.getValue() : null);
            } else {
                extraVisibility = 0;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // For example, if only the selected LiveData fires, the mask is 0x8. Of the
                // sub-masks only 0x58 matches, so just the play drawable is recomputed and
                // applied.
                LiveData playingData = data != null ? data.getSelectedLive() : null;
                updateLiveDataRegistration(3, playingData);
                // A null value unboxes to false, which shows the start icon.
                boolean playing = ViewDataBinding.safeUnbox(playingData != null ? (Boolean) playingData.getValue() : null);
                if ((dirtyFlags & 0x58L) != 0) {
                    if (playing) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The drawable is loaded through playIcon's context, so it resolves against that
                // view's theme.
                Context context = this.playIcon.getContext();
                int iconRes = playing ? R.drawable.ic_stop_play : R.drawable.ic_start_play;
                playDrawable = AppCompatResources.getDrawable(context, iconRes);
            }
        } else {
            // With no relevant bit set, every apply step below is skipped as well, so none of
            // these defaults are written.
            title = null;
            playDrawable = null;
            extraVisibility = 0;
            actionVisibility = 0;
            textColor = 0;
            deleteVisibility = 0;
            playVisibility = 0;
        }

        // Each apply step reuses its compute mask, so a view is written only when its inputs were
        // just recomputed.
        if ((dirtyFlags & 0x50L) != 0) {
            this.deleteIcon.setVisibility(deleteVisibility);
            this.playIcon.setVisibility(playVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The listeners never change, so they are attached only on a full invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.deleteIcon.setOnClickListener(deleteClickListener);
            this.shareIcon.setOnClickListener(shareClickListener);
            this.mboundView0.setOnClickListener(rootClickListener);
            this.playIcon.setOnClickListener(playClickListener);
            this.shareIcon2.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The favorite and share icons take one shared visibility value.
            this.favoriteIcon.setVisibility(actionVisibility);
            this.shareIcon.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.shareIcon2.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.titleView.setTextColor(textColor);
        }
    }
}
