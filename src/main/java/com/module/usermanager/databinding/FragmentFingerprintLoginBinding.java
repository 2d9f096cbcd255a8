package com.module.usermanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fingerprint login fragment. The root is a ConstraintLayout.
 */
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
     * Three TextView arguments are adjacent and matched only by position, so reordering them still
     * compiles but changes which view each field holds.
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
}
