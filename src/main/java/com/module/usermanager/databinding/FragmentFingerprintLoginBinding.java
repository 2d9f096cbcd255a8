/*
 * Binds the fragment_fingerprint_login layout, a ConstraintLayout root with a login button, three
 * text views and a logo image. inflate builds the tree and forwards the root to bind, which looks
 * up each child by id and passes them to the constructor in one positional list.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentFingerprintLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView cancelText;

    /**
     * cancelText ends up holding the view under fingerprint_password_login through the
     * subtitleText parameter. titleText and hintText get the views under fingerprint_login_email
     * and fingerprint_login_sign_up.
     */
    public FragmentFingerprintLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton loginButton, @NonNull TextView subtitleText,
            @NonNull TextView titleText, @NonNull TextView hintText, @NonNull ImageFilterView logoImage) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.cancelText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fingerprint_login, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFingerprintLoginBinding bind(@NonNull View rootView) {
        // The three TextView lookups share a cast type, so swapping their order compiles but
        // changes which field gets which view.
        return new FragmentFingerprintLoginBinding((ConstraintLayout) rootView,
            (MaterialButton) rootView.findViewById(R.id.btn_fingerprint_login),
            (TextView) rootView.findViewById(R.id.fingerprint_password_login),
            (TextView) rootView.findViewById(R.id.fingerprint_login_email),
            (TextView) rootView.findViewById(R.id.fingerprint_login_sign_up),
            (ImageFilterView) rootView.findViewById(R.id.iv_login_logo));
    }
}
