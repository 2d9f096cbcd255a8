/*
 * Binds the activity_change_password layout: a ConstraintLayout root with a nested app bar, three
 * password input layouts, a submit button and several text views. inflate produces the root view
 * and forwards it to bind, which looks up every child by id and delegates the included app bar to
 * LayoutAppbarBinding.bind. That nested bind checks its own children and throws when one is
 * missing, so a layout without a complete app bar fails here before the constructor runs.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final CustomEditLayout oldPasswordLayout;

    @NonNull
    public final CustomEditLayout newPasswordLayout;

    @NonNull
    public final CustomEditLayout confirmPasswordLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final UnderlineTextView underlineText;

    /**
     * Twelve parameters arrive in bind's argument order. Text views of the same type sit next to
     * each other, so a swap between them compiles cleanly and only shows up as the wrong view in a
     * field.
     */
    public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAppbarBinding appBar,
            @NonNull AppCompatButton submitButton, @NonNull TextView footerHintText,
            @NonNull TextView hintText, @NonNull TextView footerText,
            @NonNull CustomEditLayout oldPasswordLayout, @NonNull CustomEditLayout newPasswordLayout,
            @NonNull CustomEditLayout confirmPasswordLayout, @NonNull TextView tipText,
            @NonNull TextView titleText, @NonNull UnderlineTextView underlineText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.footerText = titleText;
        this.underlineText = underlineText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // addView on a null parent throws, so attachToParent true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (AppCompatButton) rootView.findViewById(R.id.btn_save),
            (TextView) rootView.findViewById(R.id.change_footer_hint_tv),
            (TextView) rootView.findViewById(R.id.change_hint_tv),
            (TextView) rootView.findViewById(R.id.change_password_title_tv),
            (CustomEditLayout) rootView.findViewById(R.id.ed_curr_password),
            (CustomEditLayout) rootView.findViewById(R.id.ed_new_password),
            (CustomEditLayout) rootView.findViewById(R.id.ed_confirm_password),
            (TextView) rootView.findViewById(R.id.change_tip_tv),
            (TextView) rootView.findViewById(R.id.person_center_password_rules_content_tv),
            (UnderlineTextView) rootView.findViewById(R.id.person_center_password_rules_tv));
    }
}
