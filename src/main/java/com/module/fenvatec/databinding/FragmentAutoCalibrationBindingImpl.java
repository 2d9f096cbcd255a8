/*
 * Concrete binding for the auto-calibration layout that maps views into fields and observes
 * nothing. mapBindings fills six slots from the id table, and the app bar slot is wrapped in
 * FenvaTecAppbarBinding. executeBindings only clears the dirty flags, since no expression is
 * bound.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.fenvatec.R;

public class FragmentAutoCalibrationBindingImpl extends FragmentAutoCalibrationBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, found by its binding tag.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.app_bar, 1);
        sViewIds.put(R.id.auto_calibration_video_cl, 2);
        sViewIds.put(R.id.auto_calibration_video_fl, 3);
        sViewIds.put(R.id.loading_progress, 4);
        sViewIds.put(R.id.btn_auto_calibration, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAutoCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private FragmentAutoCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar is bound only when its view was found; otherwise null is passed. The button
        // comes from slot 5 and the progress bar from slot 4.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? com.module.fenvatec.databinding.FenvaTecAppbarBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind; hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 returns true, but the value is not kept; a value of another type throws
        // ClassCastException.
        if (6 == variableId) {
            // the view model is not bound to any view; only its type is checked
            com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationViewModel viewModel = (com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag bits: 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
