/*
 * Wraps an inflated loading-failed view for the init-device page, keeping its root and action
 * button in final fields; getRoot hands the root to whoever attaches it.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Loading failed layout binding for the init-device page.
 */
public final class LayoutInitDeviceLoadingFailedBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Callers build this from views they already hold; the fields are final, so the binding cannot
     * be repointed later.
     */
    public LayoutInitDeviceLoadingFailedBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton actionButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
