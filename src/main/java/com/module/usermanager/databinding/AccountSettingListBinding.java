/*
 * Binds one row of the account_setting_list layout, a FrameLayout root holding a switch, an icon
 * and text views, to typed fields. inflate builds the row and passes it to bind, and bind can also
 * wrap a row view that was inflated elsewhere.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.obrora.uikit.switcher.CustomSwitch;

public final class AccountSettingListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomSwitch switcher;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order mirrors the argument order in bind: the switch, then the image, then three
     * text views in the order of their ids there.
     */
    public AccountSettingListBinding(@NonNull FrameLayout rootView, @NonNull CustomSwitch switcher,
            @NonNull ImageView iconView, @NonNull TextView arrowText, @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.switcher = switcher;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSettingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the row gets no parent-generated layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_setting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSettingListBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here, while a missing child
        // id only yields null for that argument.
        return new AccountSettingListBinding((FrameLayout) rootView,
            (CustomSwitch) rootView.findViewById(R.id.finger_print_switch),
            (ImageView) rootView.findViewById(R.id.go_to_iv),
            (TextView) rootView.findViewById(R.id.item_arrow_tv),
            (TextView) rootView.findViewById(R.id.item_content_tv),
            (TextView) rootView.findViewById(R.id.item_tv));
    }
}
