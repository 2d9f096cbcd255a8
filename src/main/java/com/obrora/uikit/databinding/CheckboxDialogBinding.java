package com.obrora.uikit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a dialog with a title, a message, a checkbox, a divider and positive and
 * negative buttons.
 */
public final class CheckboxDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public CheckboxDialogBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull View divider, @NonNull CheckBox checkBox,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    // All fields are final, so each view reference is fixed once this constructor has run.
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.divider = divider;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout passed in as rootView.
    return rootView;
  }
}
