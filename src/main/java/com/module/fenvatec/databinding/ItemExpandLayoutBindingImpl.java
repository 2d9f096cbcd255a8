/*
 * Binds a SettingExpandNode to an expandable row: its title fills titleText and its expanded flag
 * picks the icon drawable. setVariable and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock before updating both
 * views together. No field of the node is observed, so changes to title or expanded appear only
 * when the item is set again or the binding is invalidated.
 */
package com.module.fenvatec.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.fenvatec.R;

import setting.node.SettingExpandNode;

public class ItemExpandLayoutBindingImpl extends ItemExpandLayoutBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemExpandLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: slot 0 is the root LinearLayout, slot 1 the title text
        // and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemExpandLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and lies in mask 0x3, so an invalidate refreshes both
                // views.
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
        // 2 is the id of the bound item variable
        if (2 == variableId) {
            this.item = (SettingExpandNode) variable;
            synchronized(this) {
                // 0x1 also lies in mask 0x3, so setting a new item rebinds the icon and the title.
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
        SettingExpandNode item = this.item;
        String ItemTitle = null;
        boolean ItemExpanded = false;
        // Chosen from item.expanded: ic_collapse when expanded, ic_expand otherwise, loaded
        // through AppCompatResources with the icon's own context.
        Drawable iconAndroidxDatabindingViewDataBindingSafeUnboxDrawableExpandedIcIconIcAndroidxDatabindingViewDataBindingSafeUnboxDrawableItemExpandedIcExpandIcAndroidxDatabindingViewDataBindingSafeUnboxItemExpanded = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With item null the title stays null and expanded stays false, so the row shows
                // empty text and the ic_expand drawable.
                if (item != null) {
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.expanded
                    ItemExpanded = item.isExpanded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.expanded ? @drawable/ic_collapse : @drawable/ic_expand
                iconAndroidxDatabindingViewDataBindingSafeUnboxDrawableExpandedIcIconIcAndroidxDatabindingViewDataBindingSafeUnboxDrawableItemExpandedIcExpandIcAndroidxDatabindingViewDataBindingSafeUnboxItemExpanded = ((ItemExpanded) ? (AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_collapse)) : (AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_expand)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set in one pass whenever either dirty bit is present; there is no
            // finer split between icon and title.
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidxDatabindingViewDataBindingSafeUnboxDrawableExpandedIcIconIcAndroidxDatabindingViewDataBindingSafeUnboxDrawableItemExpandedIcExpandIcAndroidxDatabindingViewDataBindingSafeUnboxItemExpanded);
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.expanded ? @drawable/ic_collapse : @drawable/ic_expand
        flag 3 (0x8L): item.expanded ? @drawable/ic_collapse : @drawable/ic_expand
    flag mapping end*/
}
