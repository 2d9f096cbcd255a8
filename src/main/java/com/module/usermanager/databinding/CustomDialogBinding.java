/*
 * Binds the custom_dialog layout, a LinearLayout root with negative and positive buttons, two text
 * views and an image view. It keeps the root, both buttons and one text view as fields. inflate
 * creates the tree and forwards it to bind, which can also wrap a tree the caller already holds.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

import com.google.android.material.button.MaterialButton;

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
     * Parameter order follows bind: negative button, positive button, then the two text views and
     * the image, as found under their ids.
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

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // No lookup is null-checked, and the root cast throws ClassCastException for a root that
        // is not a LinearLayout.
        return new CustomDialogBinding((LinearLayout) rootView,
            (MaterialButton) rootView.findViewById(R.id.button_nag),
            (MaterialButton) rootView.findViewById(R.id.button_pos),
            (TextView) rootView.findViewById(R.id.tilte_message),
            (TextView) rootView.findViewById(R.id.tilte_text),
            (ImageView) rootView.findViewById(R.id.title_icon));
    }
}
