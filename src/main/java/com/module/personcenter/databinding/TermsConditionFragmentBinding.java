/*
 * Holds a LinearLayout root, a nested app bar binding and a RecyclerView. It offers no bind or
 * inflate, so instances come only from this constructor with views the caller has already
 * resolved.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TermsConditionFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PersonCenterAppbarBinding appbar;

    @NonNull
    public final RecyclerView recyclerView;

    public TermsConditionFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull PersonCenterAppbarBinding appbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
