package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the about screen: the app bar include, a content layout, an image, a list and a
 * view stub.
 */
public final class FragmentAboutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FenvaTecAppbarBinding appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewStub stubView;

    /**
     * The parameter order differs from the field order. textView is fourth and imageView comes
     * last, so callers must pass views in this order.
     */
    public FragmentAboutBinding(
            @NonNull ConstraintLayout rootView
        , @NonNull FenvaTecAppbarBinding appBar
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TextView textView
        , @NonNull RecyclerView recyclerView
        , @NonNull ViewStub stubView
        , @NonNull ImageView imageView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.stubView = stubView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
