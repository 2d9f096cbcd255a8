/*
 * Inflates fragment_reset_device into a ConstraintLayout root, binds the nested appbar and keeps
 * two ViewStubs, layout_reset in layoutReset and layout_not_blinking in layoutNotBlinking.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentResetDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appbar;

    /**
     * A ViewStub can be inflated only once and is removed from the hierarchy when it is, so after
     * that this field points at a detached stub and the inflated view must be taken from the
     * inflate result.
     */
    @NonNull
    public final ViewStub layoutReset;

    @NonNull
    public final ViewStub layoutNotBlinking;

    public FragmentResetDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                      @NonNull ViewStub resetStub, @NonNull ViewStub resultStub) {
        this.rootView = rootView;
        this.appbar = appBar;
        this.layoutReset = resetStub;
        this.layoutNotBlinking = resultStub;
    }

    @NonNull
    public static FragmentResetDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.fragment_reset_device, null, false);
        return new FragmentResetDeviceBinding((ConstraintLayout) root, LayoutAddDeviceAppbarBinding.bind(root.findViewById(com.selmelin.adddevice.R.id.appbar)),
                root.findViewById(com.selmelin.adddevice.R.id.layout_reset), root.findViewById(com.selmelin.adddevice.R.id.layout_not_blinking));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
