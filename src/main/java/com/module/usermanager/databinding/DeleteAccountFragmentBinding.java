package com.module.usermanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delete account fragment. appBar is a nested binding for the shared toolbar.
 */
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
     * Arguments are matched by position. Each field is final and set once here.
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
}
