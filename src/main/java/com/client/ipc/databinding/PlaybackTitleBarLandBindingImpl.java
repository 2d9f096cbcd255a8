/*
 * Concrete data binding for the landscape playback title bar. mapBindings walks the root's view
 * tree and puts each view whose id is in sViewsWithIds into one slot of a nine-entry array. The
 * constructor then hands those slots to the superclass. mDirtyFlags records pending work under the
 * object's lock: setters set bits and request a rebind, and executeBindings clears them.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;

/** The playback title bar: its views are found by id; the view model binds no expression. */
public class PlaybackTitleBarLandBindingImpl extends PlaybackTitleBarLandBinding {

    /**
     * Maps a view id to its slot. Slot 0 is the root, so eight ids need nine slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_start, 1);
        sViewsWithIds.put(R.id.iv_start, 2);
        sViewsWithIds.put(R.id.layout_middle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_end, 5);
        sViewsWithIds.put(R.id.iv_end, 6);
        sViewsWithIds.put(R.id.iv_end2, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PlaybackTitleBarLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PlaybackTitleBarLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slots are passed by argument position, not slot number: the
        // first argument is slot 6, which sViewsWithIds gives to iv_end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 sits above the view-model bit 0x1, so hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6, the id setViewModel also notifies with, is accepted. Any other id returns
        // false and leaves the variable unset.
        if (6 == variableId) {
            setViewModel((com.client.ipc.viewmodel.IpcPlaybackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.client.ipc.viewmodel.IpcPlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the view model, so a rebind only clears the flags and never
            // updates the views.
            mDirtyFlags = 0;
        }
    }
}
