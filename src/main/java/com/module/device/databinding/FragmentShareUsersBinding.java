/*
 * Wraps the share-users layout. bind finds the delete and invite buttons, the select-all check
 * box, the edit area, the user list and the title bar by id and stores each one in a typed field,
 * and getRoot returns the RelativeLayout at the top.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;

public final class FragmentShareUsersBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Arguments arrive by position: bt_delete becomes actionButton, btn_invite becomes button,
     * cb_select_all becomes checkBox, cl_edit becomes contentLayout and recycler_share_users
     * becomes recyclerView.
     */
    public FragmentShareUsersBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton actionButton, @NonNull MaterialButton button, @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBarBinding titleBar) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.button = button;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentShareUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller has to add the returned root to a container.
        return bind(inflater.inflate(R.layout.fragment_share_users, null, false));
    }

    @NonNull
    public static FragmentShareUsersBinding bind(@NonNull View rootView) {
        // findViewById infers each return type from its parameter, so a call moved to the wrong
        // position still compiles. It then fails at run time with a cast error, or binds the wrong
        // view when the two types fit.
        return new FragmentShareUsersBinding((RelativeLayout) rootView, rootView.findViewById(R.id.bt_delete), rootView.findViewById(R.id.btn_invite), rootView.findViewById(R.id.cb_select_all), rootView.findViewById(R.id.cl_edit), rootView.findViewById(R.id.recycler_share_users), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)));
    }
}
