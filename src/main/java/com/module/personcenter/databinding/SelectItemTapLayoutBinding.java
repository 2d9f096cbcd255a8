package com.module.personcenter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.customview.TapsMenu;

/**
 * Binding for a LinearLayout root holding a FrameLayout and a TapsMenu, the menu defined in this
 * module's customview package.
 */
public final class SelectItemTapLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TapsMenu tapsMenu;

    /**
     * Arguments go in the order root, frame, menu. Swapping the two children compiles only if the
     * types match.
     */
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
}
