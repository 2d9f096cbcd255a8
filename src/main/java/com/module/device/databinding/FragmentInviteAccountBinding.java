package com.module.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;

/**
 * View binding that exposes the root, button, edit layout and title bar of the invite account
 * layout.
 */
public final class FragmentInviteAccountBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomEditLayout editLayout;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * tv1 and tv2 are accepted but not stored, so they cannot be reached through this binding.
     * editText is kept as editLayout.
     */
    public FragmentInviteAccountBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull CustomEditLayout editText, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
        this.rootLayout = rootView;
        this.button = button;
        this.editLayout = editText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
