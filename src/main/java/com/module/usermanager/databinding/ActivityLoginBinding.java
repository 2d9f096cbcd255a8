/*
 * Binds the activity_login layout, whose ConstraintLayout root is the only view the instance
 * keeps. inflate creates the tree and passes it to bind, which also looks up the fragment
 * container by id and passes it to the constructor.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView mainContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The container lookup under R.id.login_fragment runs on every bind, and a root that is
        // not a ConstraintLayout throws ClassCastException.
        return new ActivityLoginBinding((ConstraintLayout) rootView,
            (FragmentContainerView) rootView.findViewById(R.id.login_fragment));
    }
}
