/*
 * Binds the choose_fragment layout, a LinearLayoutCompat root with a confirm button, a nested app
 * bar and a search row holding two icons and an EditText. inflate feeds the new root to bind,
 * which looks up the children and builds the app bar binding through LayoutAppbarBinding.bind
 * before calling the constructor.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;

public final class ChooseFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText searchEdit;

    /**
     * The search row container arrives as a parameter between appBar and the icons, matching its
     * position in bind.
     */
    public ChooseFragmentBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull MaterialButton confirmButton, @NonNull LayoutAppbarBinding appBar,
            @NonNull LinearLayoutCompat searchLayout, @NonNull ImageView searchIcon,
            @NonNull ImageView clearIcon, @NonNull EditText searchEdit) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.appBar = appBar;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: the returned root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_fragment, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseFragmentBinding bind(@NonNull View rootView) {
        // The root cast runs first, then the confirm button lookup, then the app bar binding. The
        // app bar binding is the only step that throws for a missing child.
        return new ChooseFragmentBinding((LinearLayoutCompat) rootView,
            (MaterialButton) rootView.findViewById(R.id.btn_confirm_region),
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (LinearLayoutCompat) rootView.findViewById(R.id.search_layout),
            (ImageView) rootView.findViewById(R.id.iv_search_location),
            (ImageView) rootView.findViewById(R.id.iv_location_check),
            (EditText) rootView.findViewById(R.id.location_name));
    }
}
