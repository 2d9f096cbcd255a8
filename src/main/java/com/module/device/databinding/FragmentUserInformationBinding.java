/*
 * Wraps the user-information layout. bind finds the delete and save buttons, the nickname editor,
 * the add image, the device list, the title bar and several text and divider views by id, and
 * passes them to the constructor in a fixed order. The constructor keeps a subset of them as typed
 * fields, and getRoot returns the RelativeLayout at the top.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;

public final class FragmentUserInformationBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Mapping is by position: bt_delete_device becomes actionButton, btn_save becomes button,
     * et_user_nickname becomes editText, iv_add_device becomes imageView and recycler_user_devices
     * becomes recyclerView. textView is filled from the subTitle argument, which bind takes from
     * tv_user_email, not from tv_user_nickname.
     */
    public FragmentUserInformationBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton actionButton, @NonNull MaterialButton button, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView image, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title, @NonNull View view) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.button = button;
        this.editText = editText;
        this.imageView = image;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.textView = subTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.fragment_user_information, null, false));
    }

    @NonNull
    public static FragmentUserInformationBinding bind(@NonNull View rootView) {
        // Twelve arguments are matched only by position, with types inferred for findViewById.
        // Reordering these calls still compiles but puts views into the wrong fields or fails with
        // a cast error at run time.
        return new FragmentUserInformationBinding((RelativeLayout) rootView, rootView.findViewById(R.id.bt_delete_device), rootView.findViewById(R.id.btn_save), rootView.findViewById(R.id.et_user_nickname), rootView.findViewById(R.id.iv_add_device), rootView.findViewById(R.id.linear), rootView.findViewById(R.id.recycler_user_devices), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)), rootView.findViewById(R.id.tv_user_nickname), rootView.findViewById(R.id.tv_user_email), rootView.findViewById(R.id.tv_share_devices), rootView.findViewById(R.id.line));
    }
}
