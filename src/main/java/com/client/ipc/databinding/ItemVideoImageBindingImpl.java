/*
 * Binds one VideoImageNode to a grid cell with five bound views. setItem or invalidateAll sets a
 * bit in mDirtyFlags and asks for a rebind, and executeBindings then reads and clears those bits
 * under the same lock. It copies isPlaying, isSelecting, isSelected and the node's VideoInfo into
 * local values. Those values drive the visibility of two views, the checkbox drawable, the
 * start-time text and the length text. Nothing inside the node is observed, so changing its fields
 * has no effect on screen until setItem or invalidateAll runs again.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;

import app.ipc.tree.node.VideoImageNode;
import app.ipc.tree.node.VideoInfo;

public class ItemVideoImageBindingImpl extends ItemVideoImageBinding  {

    /**
     * Maps the two views that have an id but no binding tag to slots 5 and 6 of the bindings
     * array, which the private constructor then casts to ImageView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.record_type, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the selection checkbox: its drawable follows isSelected and its visibility follows
     * isSelecting.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks the root and fills an array of seven slots: indices 0 to 4 come from
     * tagged views and indices 5 and 6 come from sViewsWithIds.
     */
    public ItemVideoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemVideoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the item state, even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the invalidate-all bit, which
                // executeBindings accepts through its 0x3 test just as it accepts the item bit.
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
        // Variable id 2 is the only one this binding accepts; any other id returns false and
        // leaves the binding untouched.
        if (2 == variableId) {
            setItem((VideoImageNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoImageNode Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is reading
            // and clearing mDirtyFlags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a bit set during binding stays for the
        // next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringVideoInfoVideoLength = null;
        java.lang.String stringVideoInfoStartTime = null;
        VideoImageNode item = this.mItem;
        VideoInfo videoInfo = null;
        boolean itemIsPlaying = false;
        java.lang.String stringSubstringVideoInfoStartTimeInt0Int5 = null;
        boolean itemIsSelecting = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMboundView1AndroidContextContextViewIntRidIcAlbumsCheckboxSelected = null;
        int viewVISIBLEViewGONE = 0;
        boolean itemIsSelected = false;
        int viewMboundView4IntegerVISIBLEViewMboundView4IntegerGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: both optional views become GONE,
                // the checkbox shows the unselected drawable, and both texts are set to null.
                if (item != null) {
                    // read item.isPlaying
                    itemIsPlaying = item.isPlaying;
                    // read item.videoInfo
                    videoInfo = item.videoInfo;
                    // read item.isSelecting
                    itemIsSelecting = item.isSelecting;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                }
            // These branch bits are added only to the local copy; every later test masks with 0x3,
            // so they do not change what gets written.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPlaying) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelecting) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read itemIsPlaying ? View.VISIBLE : View.GONE
                viewMboundView4IntegerVISIBLEViewMboundView4IntegerGONE = ((itemIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsSelecting ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemIsSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsSelected ? R.drawable.ic_albums_checkbox_selected : R.drawable.ic_checkbox_unselected
                androidxAppcompatResourcesGetDrawableMboundView1AndroidContextContextViewIntRidIcAlbumsCheckboxSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((itemIsSelected) ? (R.drawable.ic_albums_checkbox_selected) : (R.drawable.ic_checkbox_unselected)));

            // startTime must be null or have at least five characters, because substring(0,5)
            // throws on anything shorter; for example "08:15:30" is shown as "08:15".
            if ((dirtyFlags & 0x3L) != 0) {
                if (videoInfo != null) {
                    // read videoInfo.videoLength
                    stringVideoInfoVideoLength = videoInfo.videoLength;
                    // read videoInfo.startTime
                    stringVideoInfoStartTime = videoInfo.startTime;
                }

                    // read videoInfo.startTime != null ? videoInfo.startTime.substring(0,5) : null
                    stringSubstringVideoInfoStartTimeInt0Int5 = ((stringVideoInfoStartTime != null) ? (stringVideoInfoStartTime.substring(0,5)) : (null));


            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written whenever bit 0x1 or 0x2 is set, so one setItem refreshes all
            // five values together.
            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatResourcesGetDrawableMboundView1AndroidContextContextViewIntRidIcAlbumsCheckboxSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringSubstringVideoInfoStartTimeInt0Int5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringVideoInfoVideoLength);
            this.mboundView4.setVisibility(viewMboundView4IntegerVISIBLEViewMboundView4IntegerGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isPlaying ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isPlaying ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isSelected ? R.drawable.ic_albums_checkbox_selected : R.drawable.ic_checkbox_unselected
        flag 5 (0x20L): item.isSelected ? R.drawable.ic_albums_checkbox_selected : R.drawable.ic_checkbox_unselected
        flag 6 (0x40L): item.isSelecting ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.isSelecting ? View.VISIBLE : View.GONE
    flag mapping end*/
}
