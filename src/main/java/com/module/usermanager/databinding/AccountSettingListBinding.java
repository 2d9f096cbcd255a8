package com.module.usermanager.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.switcher.CustomSwitch;

/**
 * Binding for an account setting row whose root is a FrameLayout. Fields are final and set once.
 */
public final class AccountSettingListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomSwitch switcher;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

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
}
