/*
 * Binds a CheckExpandItem to a ConstraintLayout row that holds three image views and two text
 * views, and keeps the icon's selected state in step with the item's Boolean LiveData. setVariable
 * and the LiveData callback record what changed as bits in mDirtyFlags and call for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * affected values. Bit 0x1 means the LiveData value changed, 0x2 means a new item was set, and 0x4
 * means a full refresh; the field's all-ones start value is replaced by 0x4 when the constructor
 * calls invalidateAll.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.ui.model.item.CheckExpandItem;

import kotlin.jvm.internal.Intrinsics;

public class ItemSingleCheckExpandBindingImpl extends ItemSingleCheckExpandBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSingleCheckExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects the views into a six-slot array, with
        // slot 0 being the root layout; the private constructor then casts each slot to the view
        // type handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemSingleCheckExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, matching the single LiveData
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the markers mapBindings used to locate the views.
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.checkView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone satisfies both the 0x7 and 0x6
                // masks in executeBindings, so every view is rewritten.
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
        // Only variable id 2, the item, is accepted; any other id returns false. A null item is
        // stored as is, and the next bind writes null text, image resource 0, visibility 0
        // (VISIBLE) and the ic_expand arrow.
        if (2 == variableId) {
            this.mItem = (CheckExpandItem) variable;
            synchronized(this) {
                // Bit 0x2 makes executeBindings re-read every item property and re-register the
                // item's LiveData.
                mDirtyFlags |= 0x2L;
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
        // Local field 0 is the item's LiveData registered in executeBindings; any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLiveData(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next bind refreshes just the icon's selected
                    // state and leaves the text, visibilities and arrow untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleViewSubLabel = null;
        java.lang.String subtitleViewLabel = null;
        int checkViewVisibility = 0;
        int iconViewIconViewCheckStatusDrawable = 0;
        boolean ItemExpanded = false;
        android.graphics.drawable.Drawable arrowViewExpandedGetDrawable = null;
        int arrowViewExpandVisibility = 0;
        int titleViewVisibility = 0;
        CheckExpandItem item = this.mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLiveData = null;
        boolean unboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Masking with 0x6 skips the item reads and the drawable load when only the LiveData
            // value changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.expandVisibility
                    arrowViewExpandVisibility = item.getVisibilityExpand();
                    // read item.headTabVisibility
                    checkViewVisibility = item.getHasHeadTab();
                    // read item.subLabelVisibility
                    titleViewVisibility = item.getVisibilitySubLabel();
                    // read item.label
                    subtitleViewSubLabel = item.getLabel();
                    // read item.subLabel
                    subtitleViewLabel = item.getSubLabel();
                    // read item.checkStatusDrawable
                    iconViewIconViewCheckStatusDrawable = item.getCheckStatusDrawable();
                    // read item.expanded
                    ItemExpanded = item.isExpanded();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItemExpanded) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                int arrowViewDrawableRes;
                // Example: expanded true picks ic_collapse; false, or a null item, picks
                // ic_expand. The drawable is loaded through AppCompatResources with the arrow
                // view's context.
                if(ItemExpanded) {
                    arrowViewDrawableRes = com.module.fenvatec.R.drawable.ic_collapse;
                }
                else {
                    arrowViewDrawableRes = com.module.fenvatec.R.drawable.ic_expand;
                }
                arrowViewExpandedGetDrawable = AppCompatResources.getDrawable(arrowView.getContext(), arrowViewDrawableRes);
            }

                // The LiveData is re-read for any of the three bits because a new item may expose
                // a different LiveData; updateLiveDataRegistration then moves the observer to it,
                // or drops it when it is null.
                if (item != null) {
                    // read item.liveData
                    itemLiveData = item.getLiveData();
                }
                updateLiveDataRegistration(0, itemLiveData);
                // read item.liveData.getValue()
                unboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemLiveData != null ? itemLiveData.getValue() : null);
        }

        // A null LiveData or null value unboxes to false, so the icon is shown unselected.
        if ((dirtyFlags & 0x7L) != 0) {
                // read item.liveData.getValue() into selected
                iconView.setSelected(unboxed);
        }
        // Item-derived values are written only for a new item or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            Intrinsics.checkNotNullParameter(iconView, "v");
            iconView.setImageResource(iconViewIconViewCheckStatusDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowViewExpandedGetDrawable);
            arrowView.setVisibility(arrowViewExpandVisibility);
            checkView.setVisibility(checkViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitleViewLabel);
            titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewSubLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.liveData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): !expanded
        flag 4 (0x10L): expanded
    flag mapping end*/
}
