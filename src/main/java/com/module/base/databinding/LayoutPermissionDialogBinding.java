package com.module.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the permission dialog: message text plus positive and negative buttons inside a
 * LinearLayout root.
 */
public final class LayoutPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final TextView tvMessage;

  public LayoutPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button posBtn,
      @NonNull Button negBtn, @NonNull View line, @NonNull LinearLayout llButtons,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.posBtn = posBtn;
    this.negBtn = negBtn;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
