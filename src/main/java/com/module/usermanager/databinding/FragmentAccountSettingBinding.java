/*
 * Binds the fragment_account_setting layout, a ConstraintLayout root holding a RecyclerView, a
 * nested app bar and a logout button. inflate creates the tree and passes it to bind. bind finds
 * the list, builds the app bar binding through LayoutAppbarBinding.bind, then finds the button, in
 * the order the constructor takes them.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;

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
     * Every parameter maps straight onto a field of the same name, in bind's order.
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

    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated ConstraintLayout itself, not the parent, is
        // returned and bound.
        View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
        // Only the app bar step throws on a missing child. The list or button lookups give null
        // when their ids are absent.
        return new FragmentAccountSettingBinding((ConstraintLayout) rootView,
            (RecyclerView) rootView.findViewById(R.id.account_setting_list),
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (MaterialButton) rootView.findViewById(R.id.btn_logout));
    }
}
