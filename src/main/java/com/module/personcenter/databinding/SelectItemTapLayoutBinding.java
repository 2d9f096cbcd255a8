/*
 * View binding for a LinearLayout that holds a FrameLayout and a TapsMenu. inflate creates the
 * layout and optionally attaches it to a parent; bind finds both children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.module.personcenter.databinding;

import android.view.View;
import com.module.personcenter.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.customview.TapsMenu;

public final class SelectItemTapLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TapsMenu tapsMenu;

    public SelectItemTapLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull TapsMenu tapsMenu) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.tapsMenu = tapsMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectItemTapLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means inflate returns the new layout's root rather
        // than parent. The parent is still passed so the root can get its layout parameters. The
        // manual addView below then attaches it when requested, and bind receives the layout's own
        // root either way.
        View root = inflater.inflate(R.layout.select_item_tap_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectItemTapLayoutBinding bind(@NonNull View rootView) {
        // frame_layout is checked before taps_menu. id holds the last attempted lookup, so the
        // exception names the first child found missing.
        int id = R.id.frame_layout;
        FrameLayout frameLayout = rootView.findViewById(id);
        if (frameLayout != null) {
            id = R.id.taps_menu;
            TapsMenu tapsMenu = rootView.findViewById(id);
            if (tapsMenu != null) {
                return new SelectItemTapLayoutBinding((LinearLayout) rootView, frameLayout, tapsMenu);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
