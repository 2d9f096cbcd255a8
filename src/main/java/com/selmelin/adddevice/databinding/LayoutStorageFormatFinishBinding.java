/*
 * Wraps the inflated view shown once storage formatting has finished, keeping its root
 * RelativeLayout and done button in final fields for the caller to attach and wire.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Layout binding shown after formatting storage finishes.
 */
public final class LayoutStorageFormatFinishBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MaterialButton doneButton;

    /**
     * Root and done button come first, ahead of the icon and message text.
     */
    public LayoutStorageFormatFinishBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton doneButton, @NonNull ImageView iconImage, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.doneButton = doneButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
