/*
 * Binds a NextItem to a tappable row. The label fills the title, and two sub-labels, each with its
 * own visibility, fill the subtitle and detail views. A click on the root view is routed to the
 * item. Setting the item or invalidating sets a dirty bit and asks for a rebind; when any bit is
 * set, executeBindings rewrites every view together. The click listener turns a tap into a new
 * value on the item's LiveData.
 */
package com.module.fenvatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.fenvatec.R;

import app.ui.model.ValueHolder;
import app.ui.model.item.BaseItem;
import app.ui.model.item.NextItem;

import kotlin.Unit;

public class ItemNextBindingImpl extends ItemNextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views carry no binding expressions, so they are found by id at indices 4 and
        // 5; the root at 0 and the three text views at 1 to 3 come from binding tags.
        sViewsWithIds.put(R.id.content_cl, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
    }
    /**
     * Made on the first bind that has an item and reused after that, with its value pointing at
     * the latest item.
     */
    public NextClickListener mClickListener;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; -1 keeps everything pending until the
     * constructor resets it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Forces a first pass that clears the texts and the click handler before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            this.mItem = (NextItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NextItem item = mItem;
        // Any set bit, 0x1 or 0x2, rewrites all the views, because this row has nothing observable
        // to refresh on its own.
        long itemFlags = dirtyFlags & 0x3L;
        int itemSubLabelForBottomVisibility = 0;
        java.lang.String ItemLabel = null;
        java.lang.String itemSubLabelForBottom;
        NextClickListener itemListener;
        int itemSubLabelForEndVisibility;
        java.lang.String subLabelForEnd;

        // With no item, the texts and the listener fall back to null and both visibilities to 0,
        // which is View.VISIBLE.
        if (itemFlags != 0 && item != null) {
                    subLabelForEnd = item.getSubLabelForEnd();
                    itemSubLabelForBottomVisibility = item.getVisibilitySubLabelForBottom();
                    ItemLabel = item.getLabel();
                    itemSubLabelForBottom = item.getSubLabelForBottom();
                        itemListener = mClickListener;
                        if(itemListener == null){
                            itemListener = new NextClickListener();
                            mClickListener = itemListener;
                        }
                        // Reassigning value on every pass keeps clicks aimed at the item bound now
                        // when a recycled row receives a new item.
                        itemListener.value = item;
                    itemSubLabelForEndVisibility = item.getVisibilitySubLabelForEnd();
        } else {
            itemSubLabelForEndVisibility = 0;
            subLabelForEnd = null;
            itemSubLabelForBottom = null;
            itemListener = null;
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, ItemLabel);
            // When there is no item, the listener is null, which removes any earlier click handler
            // from the root.
            this.mboundView0.setOnClickListener(itemListener);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubLabelForBottom);
            this.subtitleView.setVisibility(itemSubLabelForBottomVisibility);
            TextViewBindingAdapter.setText(this.detailView, subLabelForEnd);
            this.detailView.setVisibility(itemSubLabelForEndVisibility);
        }
    }
    public static class NextClickListener implements View.OnClickListener{
        public NextItem value;

        /**
         * Each tap sets a new ValueHolder wrapping Unit, so a value is published on every tap even
         * though the holder carries no data. LiveData.setValue needs the main thread, which is
         * where view click callbacks run.
         */
        @Override
        public void onClick(View arg0) {
            // value is assigned before the listener is ever attached to a view, so it holds a
            // NextItem whenever a click can arrive.
            BaseItem item = this.value;
            // publishes a click event to the item's observers
            ((NextItem) item).getLiveData().setValue(new ValueHolder<>(Unit.INSTANCE));
        }
    }
}
