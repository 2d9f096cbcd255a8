/*
 * Inflates activity_guide_web with no parent and wraps it: the root must be a FrameLayout, and its
 * child with id container becomes webContainer, while getRoot hands back the root.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
    public static ActivityGuideWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is detached, so the caller
        // must add it, for example through setContentView.
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.activity_guide_web, null, false);
        return new ActivityGuideWebBinding((FrameLayout) root, root.findViewById(com.selmelin.adddevice.R.id.container));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
