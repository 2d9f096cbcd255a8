/*
 * Wraps the inflated setup-failed view, keeping its root ConstraintLayout and retry button in
 * final fields; getRoot returns the root for attaching.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Failure layout binding for the setup flow.
 */
public final class LayoutSetupFailedBinding implements ViewBinding {
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The retry button is the second argument, right after the root; the remaining views follow
     * it.
     */
    public LayoutSetupFailedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton retryButton, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    /**
     * Returns the constructor's root on every call.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
