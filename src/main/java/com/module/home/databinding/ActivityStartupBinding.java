package com.module.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root FrameLayout is the only view exposed.
 */
public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityStartupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
