package com.module.usermanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a dialog with two MaterialButtons. Which one is negative depends only on argument
 * position, since both share a type.
 */
public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView messageText;

    /**
     * negativeButton comes before positiveButton, and swapping them still compiles.
     */
    public CustomDialogBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton negativeButton,
            @NonNull MaterialButton positiveButton, @NonNull TextView hintText,
            @NonNull TextView messageText, @NonNull ImageView messageImage) {
        this.rootLayout = rootLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
