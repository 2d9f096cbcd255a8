/*
 * Binding for the activity_help layout, whose root is a FrameLayout with no bound children, so
 * bind only casts the root and never reports a missing id.
 */
package com.module.personcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.personcenter.R;

public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityHelpBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root's layout params come from parent, and then adds
        // the root by hand only when asked. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        return new ActivityHelpBinding((FrameLayout) rootView);
    }
}
