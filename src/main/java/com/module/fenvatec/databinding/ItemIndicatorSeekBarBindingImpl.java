/*
 * Binds a seek-bar row to an IndicatorSeekBarItem. The item's range, labels, unit, tick count and
 * listener go onto the seek bar and two text views, and the item's LiveData drives the progress.
 * Setting the item or invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and applies only the parts they cover. A change
 * in the observed LiveData arrives through onFieldChange and sets its own bit, so only the
 * progress is refreshed.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obrora.uikit.progress.IndicatorSeekBar;

import app.ui.model.item.IndicatorSeekBarItem;

public class ItemIndicatorSeekBarBindingImpl extends ItemIndicatorSeekBarBinding  {
    /**
     * Created on the first bind that has an item and reused after that; each such bind only points
     * its value at the current item.
     */
    public SeekBarListener mSeekListener;

    /**
     * Bit 0x1 marks a LiveData change, 0x2 a new item and 0x4 a full invalidation. The starting
     * value -1 has every bit set, so the binding counts as pending until the constructor resets
     * it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemIndicatorSeekBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views, indices 0 to 3, which are found through the layout's
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemIndicatorSeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IndicatorSeekBar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.seekBar.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before an item has been
        // set.
        invalidateAll();
    }

    public final boolean onChangeItemLiveData(int fieldId) {
        // 0 is the id that stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them, since 0x4 on its own
                // already makes every part of executeBindings run.
                mDirtyFlags = 0x4L;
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
        // 2 is the variable id of the bound item
        if (2 == variableId) {
            this.item = (IndicatorSeekBarItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Observers of the binding hear about the new item at once, while the views are
            // refreshed only on the scheduled rebind.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item's LiveData, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemLiveData(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndicatorSeekBarItem item = this.item;
        // For example, a LiveData change alone gives dirtyFlags 0x1. itemFlags is then 0x1, so the
        // progress is read and set, but 0x1 & 0x6 is 0, so the range, texts and listener are left
        // as they are.
        long itemFlags = dirtyFlags & 0x7L;
        SeekBarListener itemListener;
        String minText;
        int ItemSubLabelVisibility;
        String itemLabel;
        boolean itemShowThumb;
        String itemUnit;
        int min;
        int seekBarProgressValue;
        int tickCount;
        int max;
        String itemSubLabel;
        String maxText;

        if (itemFlags != 0) {
                // Item fields are read only when the item itself changed or everything was
                // invalidated; with no item, every value falls back to zero, false or null.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    itemListener = mSeekListener;
                    if (itemListener == null) {
                        itemListener = new SeekBarListener();
                        mSeekListener = itemListener;
                    }
                    itemListener.value = item;
                    maxText = item.getMaxText();
                    minText = item.getMinText();
                    ItemSubLabelVisibility = item.getVisibilitySubLabel();
                    itemLabel = item.getLabel();
                    itemSubLabel = item.getSubLabel();
                    max = item.getMax();
                    itemShowThumb = item.getShowThumb();
                    min = item.getMin();
                    itemUnit = item.getUnit();
                    tickCount = item.getTickCount();
                } else {
                    max = 0;
                    itemShowThumb = false;
                    min = 0;
                    itemUnit = null;
                    tickCount = 0;
                    itemSubLabel = null;
                    itemListener = null;
                    maxText = null;
                    minText = null;
                    ItemSubLabelVisibility = 0;
                    itemLabel = null;
                }

                LiveData itemLiveData;
                if (item != null) {
                    itemLiveData = item.getLiveData();
                } else {
                    itemLiveData = null;
                }
                // Moves the observer to the current item's LiveData and drops the one held for an
                // earlier item; a null LiveData leaves nothing observed.
                updateLiveDataRegistration(0, itemLiveData);
                // A missing LiveData or a null value unboxes to 0, so the bar then shows progress
                // 0.
                seekBarProgressValue = ViewDataBinding.safeUnbox(itemLiveData != null ? (Integer) itemLiveData.getValue() : null);
        } else {
            min = 0;
            tickCount = 0;
            itemShowThumb = false;
            max = 0;
            ItemSubLabelVisibility = 0;
            itemUnit = null;
            maxText = null;
            itemListener = null;
            itemSubLabel = null;
            minText = null;
            itemLabel = null;
            seekBarProgressValue = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The progress is set only after this block, once the new min and max are in
                // place.
                this.seekBar.setMax(max);
                this.seekBar.setMaxText(maxText);
                this.seekBar.setMin(min);
                this.seekBar.setMinText(minText);
                this.seekBar.setOnSeekListener(itemListener);
                this.seekBar.setShowThumb(itemShowThumb);
                this.seekBar.setUnit(itemUnit);
                this.seekBar.setTickCount(tickCount);
            TextViewBindingAdapter.setText(this.labelText, itemLabel);
            TextViewBindingAdapter.setText(this.valueText, itemSubLabel);
            // The visibility comes straight from the item as a View constant; with no item it is
            // 0, which is View.VISIBLE.
            this.valueText.setVisibility(ItemSubLabelVisibility);
        }
        if (itemFlags != 0) {
                this.seekBar.setProgress(seekBarProgressValue);
        }
    }
    /**
     * Holds the item that the seek bar's callbacks refer to; a single instance is kept in
     * mSeekListener.
     */
    public static class SeekBarListener implements IndicatorSeekBar.OnSeekListener {
        public IndicatorSeekBarItem value;
    }
}
