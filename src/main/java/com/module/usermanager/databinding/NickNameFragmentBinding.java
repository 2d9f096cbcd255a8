/*
 * Binds the nick_name_fragment layout, a LinearLayout root with a nested app bar, a nickname edit
 * field, a save button and a text view. inflate produces the tree and passes it to bind. bind
 * builds the app bar binding through LayoutAppbarBinding.bind and looks up the rest by id.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.obrora.uikit.edittext.CustomEditText;

public final class NickNameFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final CustomEditText nickNameEdit;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextView countText;

    /**
     * All five parameters map one to one onto fields of the same name.
     */
    public NickNameFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull LayoutAppbarBinding appBar,
            @NonNull CustomEditText nickNameEdit, @NonNull AppCompatButton saveButton,
            @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.nickNameEdit = nickNameEdit;
        this.saveButton = saveButton;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nick_name_fragment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NickNameFragmentBinding bind(@NonNull View rootView) {
        // The text view comes from R.id.textinput_error_tip and becomes countText. Only the app
        // bar step throws when a child is missing.
        return new NickNameFragmentBinding((LinearLayout) rootView,
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (CustomEditText) rootView.findViewById(R.id.nickname_edit),
            (AppCompatButton) rootView.findViewById(R.id.save_tv),
            (TextView) rootView.findViewById(R.id.textinput_error_tip));
    }
}
