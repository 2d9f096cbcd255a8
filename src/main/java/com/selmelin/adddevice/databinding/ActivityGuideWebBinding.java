package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a FrameLayout root and one inner container; getRoot returns the root frame,
 * not webContainer.
 */
public final class ActivityGuideWebBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout webContainer;

    public ActivityGuideWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webContainer) {
        this.rootView = rootView;
        this.webContainer = webContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
