/*
 * Wraps the select-permissions layout, finding the next button, the permissions list and the title
 * bar in the inflated view by id so a screen can use them through typed fields.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;

public final class FragmentSelectPermissionsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * The parameter named root is the RecyclerView from recycler_permissions and becomes
     * recyclerView. The layout's top view arrives as rootView.
     */
    public FragmentSelectPermissionsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull RecyclerView root, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv) {
        this.rootLayout = rootView;
        this.button = button;
        this.recyclerView = root;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSelectPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places getRoot() into a
        // container.
        return bind(inflater.inflate(R.layout.fragment_select_permissions, null, false));
    }

    @NonNull
    public static FragmentSelectPermissionsBinding bind(@NonNull View rootView) {
        // The root is cast to RelativeLayout, so the layout's top element must be one. The title
        // bar gets its own nested binding from the title_bar view.
        return new FragmentSelectPermissionsBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_next), rootView.findViewById(R.id.recycler_permissions), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)), rootView.findViewById(R.id.tv_share_devices_permissions));
    }
}
