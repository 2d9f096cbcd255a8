/*
 * Holds a LinearLayout root, a nested app bar binding and a SelectItemTabLayout. It has no bind or
 * inflate, so callers construct it directly with views they have already found.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.module.personcenter.customview.SelectItemTabLayout;

public final class UploadLogFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PersonCenterAppbarBinding appbar;

    @NonNull
    public final SelectItemTabLayout tabLayout;

    public UploadLogFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull PersonCenterAppbarBinding appbar,
            @NonNull SelectItemTabLayout tabLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
