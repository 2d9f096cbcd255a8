/*
 * Binds a SettingExpandTextNode to a two-line row: the node's title fills titleText and its single
 * text fills contentText. setVariable and invalidateAll mark mDirtyFlags and request a rebind;
 * executeBindings clears the bits under the lock and sets both texts together. Nothing on the node
 * is observed, so later changes to it show only after a new setVariable or invalidateAll.
 */
package com.module.fenvatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.fenvatec.R;

import setting.node.SettingExpandTextNode;

public class ItemExpandTextLayoutBindingImpl extends ItemExpandTextLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow has no binding expression, so mapBindings finds it by this id and stores it in
        // slot 3.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemExpandTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the content and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemExpandTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit inside mask 0x3, so an invalidate rewrites both texts.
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
            this.item = (SettingExpandTextNode) variable;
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
        SettingExpandTextNode item = this.item;
        String ItemTitle1 = null;
        String ItemTitle2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With item null both strings stay null, so setText clears the title and the
                // content.
                if (item != null) {
                    // read item.title1
                    ItemTitle1 = item.getTitle();
                    // read item.title2
                    ItemTitle2 = item.getSingleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title comes from getTitle and the content from getSingleText, whatever the
            // title1 and title2 local names suggest.
            TextViewBindingAdapter.setText(this.titleText, ItemTitle1);
            TextViewBindingAdapter.setText(this.contentText, ItemTitle2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
