/*
 * Wraps the select-devices layout, finding the next button, the device list and the title bar in
 * the inflated view by id so a screen can reach them through typed fields.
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

public final class FragmentSelectDevicesBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * The parameter named root is the RecyclerView found under recycler_devices, stored as
     * recyclerView. The actual root is rootView.
     */
    public FragmentSelectDevicesBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull RecyclerView root, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv) {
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
    public static FragmentSelectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root still has to be added to a container by
        // the caller.
        return bind(inflater.inflate(R.layout.fragment_select_devices, null, false));
    }

    @NonNull
    public static FragmentSelectDevicesBinding bind(@NonNull View rootView) {
        // The root is cast to RelativeLayout, so this works only for a layout whose top element is
        // one. Arguments are matched by position, not by name.
        return new FragmentSelectDevicesBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_next), rootView.findViewById(R.id.recycler_devices), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)), rootView.findViewById(R.id.tv_share_devices_select_devices));
    }
}
