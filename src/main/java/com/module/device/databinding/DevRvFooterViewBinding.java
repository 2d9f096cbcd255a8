package com.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a footer: a ConstraintLayout root holding one MaterialButton. getRoot returns
 * that root.
 */
public final class DevRvFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  public DevRvFooterViewBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
