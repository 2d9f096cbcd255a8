/*
 * Wraps the inflated storage-detected view, keeping its root ConstraintLayout and confirm button
 * in final fields; getRoot returns the root for attaching to a parent.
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
 * Layout binding shown when storage is detected on the device.
 */
public final class LayoutStorageDetectedBinding implements ViewBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The confirm button comes second, after the root; the icon, content layout and two text views
     * follow in that order.
     */
    public LayoutStorageDetectedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton, @NonNull ImageView iconImage, @NonNull RelativeLayout contentLayout, @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
