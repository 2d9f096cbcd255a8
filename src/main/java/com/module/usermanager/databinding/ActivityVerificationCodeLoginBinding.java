/*
 * Binds the activity_verification_code_login layout, a ConstraintLayout root with a login button,
 * a nested app bar, a countdown button, an input layout, a checkbox and several text and image
 * views. inflate produces the root and passes it to bind. bind looks up each child and builds the
 * app bar binding from R.id.login_bar, not R.id.app_bar. The constructor keeps six of those
 * references as final fields.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final CountdownButton countdownButton;

    @NonNull
    public final CustomEditLayout phoneLayout;

    @NonNull
    public final CheckBox agreementCheckBox;

    /**
     * Ten parameters arrive in bind's order. The three AppCompatTextView arguments share a type,
     * so only matching the two lists keeps their order right.
     */
    public ActivityVerificationCodeLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton loginButton, @NonNull ImageView logoImage,
            @NonNull LayoutAppbarBinding appBar, @NonNull CountdownButton countdownButton,
            @NonNull CustomEditLayout phoneLayout, @NonNull AppCompatTextView landingAppHintText,
            @NonNull AppCompatTextView registerLinkText, @NonNull AppCompatTextView countryCodeBtn,
            @NonNull CheckBox agreementCheckBox) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.appBar = appBar;
        this.countdownButton = countdownButton;
        this.phoneLayout = phoneLayout;
        this.agreementCheckBox = agreementCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout root that bind
        // expects to cast.
        View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
        return new ActivityVerificationCodeLoginBinding((ConstraintLayout) rootView,
            (MaterialButton) rootView.findViewById(R.id.btn_ok),
            (ImageView) rootView.findViewById(R.id.iv_verification_logo),
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.login_bar)),
            (CountdownButton) rootView.findViewById(R.id.login_get_verification_code),
            (CustomEditLayout) rootView.findViewById(R.id.login_verification_code_input),
            (AppCompatTextView) rootView.findViewById(R.id.landing_app_hint_tv),
            (AppCompatTextView) rootView.findViewById(R.id.verification_register_tv),
            (AppCompatTextView) rootView.findViewById(R.id.country_code_btn),
            (CheckBox) rootView.findViewById(R.id.verification_agree_cb));
    }
}
