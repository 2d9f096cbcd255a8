/*
 * Binds the activity_forget_password layout, a LinearLayout root holding a nested app bar, several
 * input layouts, a countdown button, a submit button and many text views. Callers either inflate
 * the layout, which then flows into bind, or call bind on a tree they already have. bind resolves
 * the children in a fixed order that matches the constructor and delegates the app bar to
 * LayoutAppbarBinding.bind, the only step that checks for missing views. The resulting instance
 * keeps final references to the same view objects found in the tree.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CustomEditLayout phoneLayout;

    @NonNull
    public final CustomEditLayout codeLayout;

    @NonNull
    public final CustomEditLayout passwordLayout;

    @NonNull
    public final TextView phoneHintText;

    @NonNull
    public final CustomEditLayout confirmLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final UnderlineTextView underlineText;

    @NonNull
    public final CountdownButton countdownButton;

    @NonNull
    public final CustomEditLayout codeInputLayout;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView footerText;

    /**
     * The constructor takes twenty views and only copies them into fields. It performs no lookups,
     * so it can also be called directly with views built in code, as long as the order matches.
     */
    public ActivityForgetPasswordBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull LayoutAppbarBinding appBar, @NonNull MaterialButton submitButton,
            @NonNull TextView descriptionText, @NonNull LinearLayout contentLayout,
            @NonNull CustomEditLayout phoneLayout, @NonNull CustomEditLayout codeLayout,
            @NonNull CustomEditLayout passwordLayout, @NonNull TextView phoneHintText,
            @NonNull CustomEditLayout confirmLayout, @NonNull TextView labelText, @NonNull TextView tipText,
            @NonNull TextView noticeText, @NonNull UnderlineTextView underlineText,
            @NonNull CountdownButton countdownButton, @NonNull CustomEditLayout codeInputLayout,
            @NonNull LinearLayout footerLayout, @NonNull TextView helperText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.phoneHintText = phoneHintText;
        this.confirmLayout = confirmLayout;
        this.labelText = labelText;
        this.tipText = tipText;
        this.noticeText = noticeText;
        this.underlineText = underlineText;
        this.countdownButton = countdownButton;
        this.codeInputLayout = codeInputLayout;
        this.helperText = helperText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root.
        // Passing true would hand back the parent instead, and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            // Requires a non-null parent: with a null parent and attachToParent true, this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException before any child
        // is looked up.
        return new ActivityForgetPasswordBinding((LinearLayout) rootView,
            (TextView) rootView.findViewById(R.id.forget_title_tv),
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (MaterialButton) rootView.findViewById(R.id.forget_submit_btn),
            (TextView) rootView.findViewById(R.id.forget_description_tv),
            (LinearLayout) rootView.findViewById(R.id.forget_content_layout),
            (CustomEditLayout) rootView.findViewById(R.id.forget_email_et),
            (CustomEditLayout) rootView.findViewById(R.id.forget_confirm_password_et),
            (CustomEditLayout) rootView.findViewById(R.id.forget_password_et),
            (TextView) rootView.findViewById(R.id.forget_email_tip_tv),
            (CustomEditLayout) rootView.findViewById(R.id.forget_region_et),
            (TextView) rootView.findViewById(R.id.forget_code_label_tv),
            (TextView) rootView.findViewById(R.id.forget_password_label_tv),
            (TextView) rootView.findViewById(R.id.forget_password_rules_content_tv),
            (UnderlineTextView) rootView.findViewById(R.id.forget_password_rules_tv),
            (CountdownButton) rootView.findViewById(R.id.forget_get_code_cb),
            (CustomEditLayout) rootView.findViewById(R.id.forget_code_et),
            (LinearLayout) rootView.findViewById(R.id.forget_footer_layout),
            (TextView) rootView.findViewById(R.id.forget_helper_tv),
            (TextView) rootView.findViewById(R.id.forget_code_sent_tv));
    }
}
