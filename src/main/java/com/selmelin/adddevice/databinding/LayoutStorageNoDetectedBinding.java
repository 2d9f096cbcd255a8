/*
 * Wraps the inflated no-storage-detected view, keeping its root ConstraintLayout and both action
 * buttons in final fields so a screen can wire the two choices; getRoot returns the root.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Layout binding shown when no storage is detected on the device.
 */
public final class LayoutStorageNoDetectedBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Primary and secondary buttons share a type and sit second and third, so swapping them
     * compiles but points each field at the other button.
     */
    public LayoutStorageNoDetectedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ImageView iconImage, @NonNull RelativeLayout contentLayout, @NonNull TextView titleText, @NonNull TextView descriptionText) {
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
