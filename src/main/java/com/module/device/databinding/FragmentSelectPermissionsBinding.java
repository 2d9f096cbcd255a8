package com.module.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding that exposes the root, button, permission list and title bar.
 */
public final class FragmentSelectPermissionsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Here root is the RecyclerView and is stored as recyclerView, while getRoot returns rootView.
     * tv is discarded.
     */
    public FragmentSelectPermissionsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull RecyclerView root, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv) {
        this.rootLayout = rootView;
        this.button = button;
        this.recyclerView = root;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
