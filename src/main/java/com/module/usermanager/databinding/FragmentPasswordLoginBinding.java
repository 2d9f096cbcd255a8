/*
 * Binds the fragment_password_login layout, a ConstraintLayout root holding a login button, two
 * guidelines, three input layouts, a logo, an underlined link and a text view. inflate produces
 * the tree and passes it to bind. bind looks up each child by id and calls the constructor with
 * them in a fixed positional order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentPasswordLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final CustomEditLayout phoneLayout;

    @NonNull
    public final CustomEditLayout passwordLayout;

    @NonNull
    public final CustomEditLayout captchaLayout;

    @NonNull
    public final ImageFilterView logoImage;

    @NonNull
    public final UnderlineTextView registerLinkText;

    @NonNull
    public final TextView forgotText;

    /**
     * Ten parameters arrive in bind's order. The three CustomEditLayout arguments share a type, so
     * the compiler does not check their relative order.
     */
    public FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton loginButton, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull CustomEditLayout phoneLayout,
            @NonNull CustomEditLayout passwordLayout, @NonNull CustomEditLayout captchaLayout,
            @NonNull ImageFilterView logoImage, @NonNull UnderlineTextView registerLinkText,
            @NonNull TextView forgotText) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.captchaLayout = captchaLayout;
        this.logoImage = logoImage;
        this.registerLinkText = registerLinkText;
        this.forgotText = forgotText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent generate the root's layout
        // params, while inflate still returns the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
        // Argument position fixes the input layouts: il_login_country becomes phoneLayout,
        // il_login_email becomes passwordLayout, and il_login_password becomes captchaLayout.
        return new FragmentPasswordLoginBinding((ConstraintLayout) rootView,
            (MaterialButton) rootView.findViewById(R.id.btn_login),
            (Guideline) rootView.findViewById(R.id.guideline_left),
            (Guideline) rootView.findViewById(R.id.guideline_right),
            (CustomEditLayout) rootView.findViewById(R.id.il_login_country),
            (CustomEditLayout) rootView.findViewById(R.id.il_login_email),
            (CustomEditLayout) rootView.findViewById(R.id.il_login_password),
            (ImageFilterView) rootView.findViewById(R.id.iv_login_logo),
            (UnderlineTextView) rootView.findViewById(R.id.tv_login_sign_up),
            (TextView) rootView.findViewById(R.id.tv_login_forgot));
    }
}
