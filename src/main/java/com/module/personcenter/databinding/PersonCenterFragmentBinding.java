/*
 * View binding for a ConstraintLayout screen that holds an app bar and a RecyclerView. bind finds
 * both by id and binds the app bar's own children through PersonCenterAppbarBinding.bind, which
 * throws for its own missing children.
 */
package com.module.personcenter.databinding;

import android.view.View;
import com.module.personcenter.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PersonCenterFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PersonCenterAppbarBinding appbar;

    @NonNull
    public final RecyclerView recyclerView;

    public PersonCenterFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PersonCenterAppbarBinding appbar, @NonNull ConstraintLayout mainLayout,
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

    @NonNull
    public static PersonCenterFragmentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the exception at the end names whichever of
        // app_bar or recycler_view was absent.
        int id = R.id.app_bar;
        View appbar = rootView.findViewById(id);
        if (appbar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout twice, once as rootView and once as
                // mainLayout. A root of another type throws ClassCastException before the binding
                // exists.
                return new PersonCenterFragmentBinding((ConstraintLayout) rootView, PersonCenterAppbarBinding.bind(appbar),
                        (ConstraintLayout) rootView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
