package com.obrora.uikit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.edittext.SeparatedEditText;
import com.obrora.uikit.progress.CircleProgress;

/**
 * Holds the views of a dialog under a ConstraintLayout root: a CircleProgress, a SeparatedEditText
 * for code entry, a message and two buttons.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleProgress progressView;

  @NonNull
  public final SeparatedEditText codeInput;

  @NonNull
  public final TextView messageText;

  public ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull View divider,
      @NonNull CircleProgress circularProgress, @NonNull SeparatedEditText codeInput,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.divider = divider;
    // The circularProgress argument is exposed under the field name progressView.
    this.progressView = circularProgress;
    this.codeInput = codeInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
