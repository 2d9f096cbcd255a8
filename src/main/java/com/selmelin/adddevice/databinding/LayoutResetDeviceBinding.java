/*
 * Wraps the inflated reset-device guidance view, keeping its root plus title, description, icon
 * and reset button in final fields so a screen can fill in text and image and wire the button
 * without searching the view tree.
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
 * Reset-device guidance layout binding.
 */
public final class LayoutResetDeviceBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Argument order differs from field order here; callers must pass root, title, button, icon,
     * then description.
     */
    public LayoutResetDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton resetButton, @NonNull ImageView iconImage, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.resetButton = resetButton;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
