/*
 * Wraps the invite-account layout. bind looks up the send button, the account edit layout, the
 * included title bar and two text views by id, and the constructor keeps the root, button, edit
 * layout and title bar as typed fields.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.module.device.R;

public final class FragmentInviteAccountBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomEditLayout editLayout;
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Arguments follow bind's order. The parameter editText receives the view with id
     * ce_invite_account and is stored as editLayout.
     */
    public FragmentInviteAccountBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull CustomEditLayout editText, @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
        this.rootLayout = rootView;
        this.button = button;
        this.editLayout = editText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentInviteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.fragment_invite_account, null, false));
    }

    @NonNull
    public static FragmentInviteAccountBinding bind(@NonNull View rootView) {
        // The title bar is wrapped in its own LayoutTitleBarBinding through its bind method.
        // findViewById infers each other type from the matching parameter, so a call moved to a
        // different position still compiles and fails only at run time.
        return new FragmentInviteAccountBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_send), rootView.findViewById(R.id.ce_invite_account), LayoutTitleBarBinding.bind(rootView.findViewById(R.id.title_bar)), rootView.findViewById(R.id.tv_share_devices_invite_account), rootView.findViewById(R.id.tv_share_devices_email));
    }
}
