/*
 * Binds one VideoTimeNode to a header row that has a title and a selection checkbox. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits
 * under a lock and then copies title, isSelecting and isSelected from the node. From them it sets
 * the title text, the checkbox visibility and the checkbox drawable. Fields of the node are not
 * observed, so the row changes only when setItem or invalidateAll is called again.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;

import app.ipc.tree.node.VideoTimeNode;

public class ItemVideoTimeBindingImpl extends ItemVideoTimeBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All three views carry binding tags, so no id table is passed and the bindings array has
     * three slots, with the root in slot 0.
     */
    public ItemVideoTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemVideoTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes checkIcon and slot 1 becomes titleText, in the order the super
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.checkIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; executeBindings handles it in the same way as
                // the item bit.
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
        // Only variable id 2 is accepted; for any other id the method returns false and changes
        // nothing.
        if (2 == variableId) {
            setItem((VideoTimeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoTimeNode Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while a binding pass is
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step, so a change that arrives during binding is
        // handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        VideoTimeNode item = mItem;
        int viewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableCheckIconAndroidContextContextViewIntRidIcAlbumsCheckboxSelected = null;
        boolean itemIsSelected = false;
        boolean itemIsSelecting = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, hides the checkbox with GONE and picks the
                // unselected drawable.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.isSelecting
                    itemIsSelecting = item.isSelecting;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelecting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The selection bits are added only to the local copy; the writes below check only
            // 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read itemIsSelecting ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemIsSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsSelected ? R.drawable.ic_albums_checkbox_selected : R.drawable.ic_checkbox_unselected
                androidxAppcompatResourcesGetDrawableCheckIconAndroidContextContextViewIntRidIcAlbumsCheckboxSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), ((itemIsSelected) ? (R.drawable.ic_albums_checkbox_selected) : (R.drawable.ic_checkbox_unselected)));




        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only when the item or invalidate-all bit was pending.
            this.checkIcon.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, androidxAppcompatResourcesGetDrawableCheckIconAndroidContextContextViewIntRidIcAlbumsCheckboxSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected ? R.drawable.ic_albums_checkbox_selected : R.drawable.ic_checkbox_unselected
        flag 3 (0x8L): item.isSelected ? R.drawable.ic_albums_checkbox_selected : R.drawable.ic_checkbox_unselected
        flag 4 (0x10L): item.isSelecting ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isSelecting ? View.VISIBLE : View.GONE
    flag mapping end*/
}
