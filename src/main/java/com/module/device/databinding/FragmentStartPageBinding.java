/*
 * Wraps the start page layout. Its root, invite button and included title bar become typed fields,
 * while the image and two text views are looked up by bind but only passed to the constructor.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;

public final class FragmentStartPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Arguments come in bind's order: btn_invite, iv_share_devices_base, the title bar binding,
     * then tv_share_devices_to_family and its detail text.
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

    @NonNull
    public static FragmentStartPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_start_page, null, false));
    }

    @NonNull
    public static FragmentStartPageBinding bind(@NonNull View rootView) {
        // The root is cast to ConstraintLayout, unlike the RelativeLayout roots of the other
        // screens here, so it has to match this layout's top element.
        return new FragmentStartPageBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.btn_invite), rootView.findViewById(R.id.iv_share_devices_base), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)), rootView.findViewById(R.id.tv_share_devices_to_family), rootView.findViewById(R.id.tv_share_devices_to_family_detail));
    }
}
