/*
 * Holds the root, icon and label of one item in a control menu, and builds them from an inflated
 * view by looking up ids.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MoreCtrlItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  public MoreCtrlItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException; icon and label are
   * found by their resource ids inside it.
   */
  @NonNull
  public static MoreCtrlItemBinding bind(@NonNull View rootView) {
    return new MoreCtrlItemBinding((ConstraintLayout) rootView,
        (AppCompatImageView) rootView.findViewById(com.client.ipc.R.id.icon),
        (AppCompatTextView) rootView.findViewById(com.client.ipc.R.id.label));
  }
}
