/*
 * Binds the activity_register layout: a LinearLayout root containing a nested app bar, three inner
 * LinearLayouts, five input layouts, a countdown button, a checkbox, a register button and several
 * text views. inflate inflates the layout and hands the root to bind. bind finds each child by id
 * in the order the constructor expects and builds the nested app bar binding through
 * LayoutAppbarBinding.bind. Only that nested step checks for absent views and throws; the other
 * lookups pass on whatever findViewById returns.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final CustomEditLayout phoneLayout;

    @NonNull
    public final CustomEditLayout codeLayout;

    @NonNull
    public final CustomEditLayout passwordLayout;

    @NonNull
    public final CustomEditLayout confirmLayout;

    @NonNull
    public final CountdownButton sendCodeButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final CustomEditLayout inviteLayout;

    @NonNull
    public final TextView inviteLabelText;

    @NonNull
    public final UnderlineTextView privacyText;

    @NonNull
    public final TextView loginHintText;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView privacyLinkText;

    /**
     * Nineteen parameters are matched to bind's arguments purely by position. Several share the
     * type TextView or CustomEditLayout, so the compiler cannot catch a reordering between them.
     */
    public ActivityRegisterBinding(@NonNull LinearLayout rootLayout, @NonNull LayoutAppbarBinding appBar,
            @NonNull LinearLayout formLayout, @NonNull CheckBox agreementCheckBox,
            @NonNull LinearLayout agreementLayout, @NonNull CustomEditLayout phoneLayout,
            @NonNull CustomEditLayout codeLayout, @NonNull CustomEditLayout passwordLayout,
            @NonNull CustomEditLayout confirmLayout, @NonNull LinearLayout headerLayout,
            @NonNull CountdownButton sendCodeButton, @NonNull TextView hintText,
            @NonNull CustomEditLayout inviteLayout, @NonNull TextView inviteLabelText,
            @NonNull UnderlineTextView privacyText, @NonNull TextView loginHintText,
            @NonNull MaterialButton registerButton, @NonNull TextView termsText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.formLayout = formLayout;
        this.agreementCheckBox = agreementCheckBox;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.sendCodeButton = sendCodeButton;
        this.hintText = hintText;
        this.inviteLayout = inviteLayout;
        this.inviteLabelText = inviteLabelText;
        this.privacyText = privacyText;
        this.loginHintText = loginHintText;
        this.registerButton = registerButton;
        this.termsText = termsText;
        this.privacyLinkText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params at this point. Attachment happens
        // in the next step, so root keeps pointing at the inflated LinearLayout.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right: the root cast runs first, then the app bar
        // binding. A root of the wrong type therefore fails with ClassCastException before the app
        // bar is checked.
        return new ActivityRegisterBinding((LinearLayout) rootView,
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (LinearLayout) rootView.findViewById(R.id.register_form_layout),
            (CheckBox) rootView.findViewById(R.id.register_agree_privacy_cb),
            (LinearLayout) rootView.findViewById(R.id.register_agreement_layout),
            (CustomEditLayout) rootView.findViewById(R.id.register_email_address_et),
            (CustomEditLayout) rootView.findViewById(R.id.register_enter_code_et),
            (CustomEditLayout) rootView.findViewById(R.id.register_password_et),
            (CustomEditLayout) rootView.findViewById(R.id.register_confirm_password_et),
            (LinearLayout) rootView.findViewById(R.id.register_header_layout),
            (CountdownButton) rootView.findViewById(R.id.register_get_verification_code_cb),
            (TextView) rootView.findViewById(R.id.register_get_verification_code_tip_tv),
            (CustomEditLayout) rootView.findViewById(R.id.register_choose_region_et),
            (TextView) rootView.findViewById(R.id.register_password_rules_content_tv),
            (UnderlineTextView) rootView.findViewById(R.id.register_password_rules_tv),
            (TextView) rootView.findViewById(R.id.register_verification_code_tv),
            (MaterialButton) rootView.findViewById(R.id.register_sign_up_tv),
            (TextView) rootView.findViewById(R.id.register_privacy_content_tv),
            (TextView) rootView.findViewById(R.id.register_title_tv));
    }
}
