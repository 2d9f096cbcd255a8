/*
 * Wraps the inflated setup-successful view, keeping its root, done button, success text and
 * subtitle text in final fields so the flow can set both messages and wire the done button.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Success layout binding for the setup flow.
 */
public final class LayoutSetupSuccessfulBinding implements ViewBinding {
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView successText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Argument order is root, button, success text, guideline, subtitle; the guideline sits
     * between the two texts, so callers must keep that position.
     */
    public LayoutSetupSuccessfulBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton doneButton, @NonNull TextView successText, @NonNull Guideline guideline, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.successText = successText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
