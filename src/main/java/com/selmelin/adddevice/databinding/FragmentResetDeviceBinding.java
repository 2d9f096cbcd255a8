package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the reset-device screen; resetStub and resultStub are ViewStubs, so their layouts
 * exist only after each stub is inflated.
 */
public final class FragmentResetDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final ViewStub resetStub;

    @NonNull
    public final ViewStub resultStub;

    public FragmentResetDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                      @NonNull ViewStub resetStub, @NonNull ViewStub resultStub) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.resetStub = resetStub;
        this.resultStub = resultStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
