package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only the root FrameLayout, which getRoot returns.
 */
public final class ActivitySetTimezoneBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivitySetTimezoneBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
