/*
 * Connects the PTZ control fragment layout to its views: a static table gives each layout id a
 * slot, the public constructor has mapBindings fill those slots, and the private one casts them
 * into the superclass fields. setVariable and setModel accept a PTZCtrlViewModel, while
 * executeBindings only clears mDirtyFlags, so a requested rebind ends with no pending bindings.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ipc.R;

public class FragmentPtzCtrlBindingImpl extends FragmentPtzCtrlBinding {

    /**
     * Maps each layout id to its slot in the bindings array, e.g. guideline1 to slot 1 and the
     * vertical direction control to slot 7; slot 0 is not listed and holds the root
     * ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.guideline6, 6);
        sViewsWithIds.put(R.id.vertical_ptz_direction_control, 7);
        sViewsWithIds.put(R.id.horizontal_ptz_direction_control, 8);
        sViewsWithIds.put(R.id.iv_vertical_go_to_position, 9);
        sViewsWithIds.put(R.id.iv_vertical_set_position, 10);
        sViewsWithIds.put(R.id.ll_horizontal_go_to_position, 11);
        sViewsWithIds.put(R.id.iv_horizontal_go_to_position, 12);
        sViewsWithIds.put(R.id.ll_horizontal_set_position, 13);
        sViewsWithIds.put(R.id.iv_horizontal_set_position, 14);
    }

    public FragmentPtzCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, match the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPtzCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Arguments follow the superclass parameter
        // order rather than slot order, so slot 8 comes before the image views and slot 7 comes
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.obrora.uikit.ptzcontrol.DirectionControlView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obrora.uikit.ptzcontrol.DirectionControlView) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x2 bit, which keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true only for id 6, whose value must be a PTZCtrlViewModel or null for the cast
        // to pass; any other id returns false.
        if (6 == variableId) {
            com.client.ipc.viewmodel.PTZCtrlViewModel model = (com.client.ipc.viewmodel.PTZCtrlViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.client.ipc.viewmodel.PTZCtrlViewModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
