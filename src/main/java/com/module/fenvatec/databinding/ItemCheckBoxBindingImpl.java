/*
 * Binds a CheckItem to a single check box: the item's label becomes the box text, its
 * LiveData<Boolean> drives the checked state, and two reusable listener objects feed user toggles
 * back into that LiveData. setVariable, LiveData emissions and invalidateAll each set bits in
 * mDirtyFlags; executeBindings takes and clears the bits under the lock and refreshes only the
 * views those bits cover. A checked change is written back only once a touch has marked the item.
 */
package com.module.fenvatec.databinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.model.item.CheckItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public TouchListener touchListener;
    @Nullable
    public CheckedChangeListener checkListener;

    public ItemCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout: slot 0 is the root ConstraintLayout and
        // slot 1 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0 observes item.liveData through
        // updateLiveDataRegistration and reports back via onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, 0x7 and 0x6, so a full
                // invalidate refreshes text, listeners and checked state.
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
        // 2 is the id of the bound item variable
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-CheckItem; null is accepted and empties
            // the row on the next rebind.
            this.item = (CheckItem) variable;
            synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                MutableLiveData<?> itemLiveData = (MutableLiveData<?>) object;
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLiveData(int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set: it is inside mask 0x7 but not 0x6, so a LiveData emission
                    // updates the checked state alone, leaving label and listeners untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by another thread during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckItem item = this.item;
        String ItemLabel = null;
        LiveData<Boolean> ItemLiveData = null;
        TouchListener itemTouchListener = null;
        CheckedChangeListener itemCheckListener = null;
        // Stays false when there is no item or LiveData; safeUnbox also turns a null value into
        // false, so an unset value shows unchecked.
        boolean ItemCheckValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // With item null these stay null, so the text is cleared and both listeners are
            // removed from the check box below.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // the listener stubs are reused and pointed at the current item
                itemTouchListener = this.touchListener;
                if (itemTouchListener == null) {
                    itemTouchListener = new TouchListener();
                    this.touchListener = itemTouchListener;
                }
                itemTouchListener.value = item;
                itemCheckListener = this.checkListener;
                if (itemCheckListener == null) {
                    itemCheckListener = new CheckedChangeListener();
                    this.checkListener = itemCheckListener;
                }
                itemCheckListener.value = item;
                // read item.label
                ItemLabel = item.getLabel();
            }
            if (item != null) {
                // read item.liveData
                ItemLiveData = item.getLiveData();
            }
            // Points observer slot 0 at the current item's LiveData, or at null when there is no
            // item.
            updateLiveDataRegistration(0, ItemLiveData);

            // read item.liveData.value
            ItemCheckValue = ViewDataBinding.safeUnbox(ItemLiveData != null ? ItemLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, ItemLabel);
            this.checkBox.setOnTouchListener(itemTouchListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, itemCheckListener, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after the new listener is installed, so a state change here reaches
            // CheckedChangeListener, which leaves the LiveData alone unless the item was touched.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemCheckValue);
        }
    }
    // Listener Stub Implementations
    public static class TouchListener implements View.OnTouchListener {
        /**
         * Pointed at the bound item by executeBindings; a touch before any item is bound makes
         * requireNonNull throw.
         */
        public CheckItem value;

        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            CheckItem item = this.value;
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(arg0, "v");
            Intrinsics.checkNotNullParameter(arg1, "e");
            // remembers that the user touched the box, so the next change is written back
            item.setTouched(true);
            // Returning false leaves the event unconsumed, so the check box still handles it and
            // toggles.
            return false;
        }
    }
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public CheckItem value;

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            CheckItem item = this.value;
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(arg0, "v");
            // only changes that follow a touch are written back
            if (item.getTouched()) {
                // arg1 is the box's checked state after the change, and it becomes the LiveData's
                // new value.
                item.getLiveData().setValue(arg1);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.liveData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
