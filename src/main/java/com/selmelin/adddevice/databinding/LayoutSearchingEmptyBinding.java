/*
 * Wraps the inflated empty-state view for the searching stage, keeping its root and the two action
 * buttons in final fields; getRoot returns that root for attaching.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Empty-state layout binding for the searching stage.
 */
public final class LayoutSearchingEmptyBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Primary comes before secondary in the argument list and both are MaterialButtons, so
     * swapping them compiles but points each field at the other button.
     */
    public LayoutSearchingEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull MaterialTextView tipText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
