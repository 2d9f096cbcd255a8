/*
 * Shows a SettingSingleTextNode in a LinearLayout row: singleText goes to titleView, title goes to
 * subtitleView, and isUpgradeSupport decides whether arrowView is VISIBLE or GONE. Nothing in the
 * node is observed, so the views change only after setVariable (bit 0x1) or invalidateAll (bit
 * 0x2) marks mDirtyFlags and executeBindings runs. executeBindings copies and clears the flags
 * under the object lock before it reads the node's fields directly.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import setting.node.SettingSingleTextNode;

public class ItemSingleTextLayoutBindingImpl extends ItemSingleTextLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider and arrow views are found by resource id rather than by tag and are placed
        // in slots 4 and 5, which are passed up as arrow and dividerTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.fenvatec.R.id.divider_top, 4);
        sViewsWithIds.put(com.module.fenvatec.R.id.arrow, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemSingleTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 3 are the bound text and arrow views, and 4
        // and 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSingleTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so all three views are
                // rewritten.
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
        // Only variable id 2 is accepted; other ids return false without changing state.
        if (2 == variableId) {
            this.item = (SettingSingleTextNode) variable;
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
        java.lang.String titleViewSingleText = null;
        java.lang.String subtitleViewTitle = null;
        int arrowViewUpgradeSupportVISIBLEGONE = 0;
        SettingSingleTextNode item = this.item;
        boolean ItemIsUpgradeSupport = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the texts stay null and isUpgradeSupport stays false, so
                // arrowView is set to GONE.
                if (item != null) {
                    // read item.title
                    subtitleViewTitle = item.title;
                    // read item.isUpgradeSupport
                    ItemIsUpgradeSupport = item.isUpgradeSupport;
                    // read item.singleText
                    titleViewSingleText = item.singleText;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIsUpgradeSupport) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read item.isUpgradeSupport ? View.VISIBLE : View.GONE
                arrowViewUpgradeSupportVISIBLEGONE = (ItemIsUpgradeSupport) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: isUpgradeSupport true makes arrowView VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewSingleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewTitle);
            this.arrowView.setVisibility(arrowViewUpgradeSupportVISIBLEGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.isUpgradeSupport
        flag 3 (0x8L): item.isUpgradeSupport
    flag mapping end*/
}
