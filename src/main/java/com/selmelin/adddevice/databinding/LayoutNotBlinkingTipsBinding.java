/*
 * Wraps the inflated not-blinking tips view, exposing its root ConstraintLayout and confirm
 * button; getRoot returns the same root given at construction.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Guidance layout binding shown when the device is not blinking.
 */
public final class LayoutNotBlinkingTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Both views are kept in final fields, so one binding always refers to the views it was built
     * with.
     */
    public LayoutNotBlinkingTipsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
