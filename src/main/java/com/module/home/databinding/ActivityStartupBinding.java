/*
 * Wraps the startup activity layout, whose root is a FrameLayout, and exposes only that root
 * through getRoot.
 */
package com.module.home.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates activity_startup without a parent and casts its root, which throws
    // ClassCastException if that root is not a FrameLayout.
    return new ActivityStartupBinding((FrameLayout) inflater.inflate(com.module.home.R.layout.activity_startup, null, false));
  }
}
