package com.obrora.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a dialog button row under a LinearLayout root; every field is final and set
 * once by the constructor.
 */
public final class ButtonDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton neutralButton;

  public ButtonDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton neutralButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that was passed in as rootView.
    return rootView;
  }
}
