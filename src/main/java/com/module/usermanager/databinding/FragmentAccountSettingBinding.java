package com.module.usermanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the account setting fragment. settingList is the RecyclerView, and appBar is a
 * nested binding.
 */
public final class FragmentAccountSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView settingList;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final MaterialButton logoutButton;

    /**
     * Four arguments, each of a different type, so a reordered call fails to compile.
     */
    public FragmentAccountSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView settingList, @NonNull LayoutAppbarBinding appBar,
            @NonNull MaterialButton logoutButton) {
        this.rootView = rootView;
        this.settingList = settingList;
        this.appBar = appBar;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
