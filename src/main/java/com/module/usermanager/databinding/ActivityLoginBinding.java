package com.module.usermanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the login activity. Only rootView is exposed, so child views are reached through it.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView mainContainer) {
        this.rootView = rootView;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
