package com.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding that exposes only the root, button and title bar.
 */
public final class FragmentStartPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * image, tv1 and tv2 are accepted but not stored, so they cannot be reached through this
     * binding.
     */
    public FragmentStartPageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull AppCompatImageView image, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
        this.rootLayout = rootView;
        this.button = button;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
