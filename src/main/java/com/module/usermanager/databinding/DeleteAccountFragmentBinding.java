/*
 * Binds the delete_account_fragment layout: a ConstraintLayout root with a nested app bar, a
 * delete button and one text view. inflate produces the tree and passes it to bind. bind builds
 * the app bar binding through LayoutAppbarBinding.bind and looks up the other two children.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

public final class DeleteAccountFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutAppbarBinding appBar;

    @NonNull
    public final AppCompatButton deleteButton;

    @NonNull
    public final AppCompatTextView warningText;

    /**
     * Stores the four views as given. The text view looked up under R.id.tv_account_email reaches
     * warningText through the titleText parameter.
     */
    public DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAppbarBinding appBar,
            @NonNull AppCompatButton deleteButton, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.deleteButton = deleteButton;
        this.warningText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
        // The root cast runs first, then LayoutAppbarBinding.bind, which throws with the missing
        // view's resource name if the app bar lacks a required child.
        return new DeleteAccountFragmentBinding((ConstraintLayout) rootView,
            LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
            (AppCompatButton) rootView.findViewById(R.id.btn_delete_account),
            (AppCompatTextView) rootView.findViewById(R.id.tv_account_email));
    }
}
