package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a ConstraintLayout root with the shared add-device app bar; every field is final and
 * set once in the constructor.
 */
public final class FragmentChangeApModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAddDeviceAppbarBinding appBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final ImageView illustration;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Arguments are positional: the fourth one, secondButton, is stored as nextButton, so callers
     * must keep this order.
     */
    public FragmentChangeApModeBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddDeviceAppbarBinding appBar,
                                       @NonNull TextView statusText, @NonNull MaterialButton secondButton,
                                       @NonNull ImageView illustration, @NonNull TextView tipText,
                                       @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.statusText = statusText;
        this.nextButton = secondButton;
        this.illustration = illustration;
        this.contentContainer = contentContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
