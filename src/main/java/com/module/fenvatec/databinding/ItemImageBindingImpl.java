/*
 * Binds an ImageItem to a row holding a card-wrapped image and a title: the item's drawable fills
 * image and its label fills title. setVariable and invalidateAll mark mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock and sets both views together.
 * Nothing on the item is observed, so later edits to it show only after setVariable or
 * invalidateAll.
 */
package com.module.fenvatec.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.fenvatec.R;

import app.ui.model.item.ImageItem;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card has no binding expression, so mapBindings locates it by this id and puts it in
        // slot 3.
        sViewsWithIds.put(R.id.img_card, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the image, 2 the title and 3 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[3]
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title TextView is held only in this class, not in ItemImageBinding, so code holding
        // the base type cannot reach it.
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit inside mask 0x3, so an invalidate redraws both image
                // and title.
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
            this.item = (ImageItem) variable;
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
        ImageItem item = this.item;
        String ItemLabel = null;
        Drawable ItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The drawable comes from getSrc; with item null both values stay null, so the
                // image and the title are cleared.
                if (item != null) {
                    // read item.label
                    ItemLabel = item.getLabel();
                    // read item.image
                    ItemImage = item.getSrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, ItemImage);
            TextViewBindingAdapter.setText(this.title, ItemLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
