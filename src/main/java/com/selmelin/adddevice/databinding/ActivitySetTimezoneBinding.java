/*
 * Inflates activity_set_timezone detached from any parent and keeps the root FrameLayout for
 * getRoot.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySetTimezoneBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivitySetTimezoneBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivitySetTimezoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The cast requires the layout's root element to be a FrameLayout; otherwise
        // ClassCastException is thrown here.
        View root = inflater.inflate(com.selmelin.adddevice.R.layout.activity_set_timezone, null, false);
        return new ActivitySetTimezoneBinding((FrameLayout) root, root.findViewById(com.selmelin.adddevice.R.id.container));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
