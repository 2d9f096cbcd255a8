/*
 * View binding holder for the storage no-HDD layout that keeps its ConstraintLayout root and
 * action button. The constructor also takes an icon, an inner RelativeLayout and two texts, but
 * none of these are stored.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutStorageNoHddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  public LayoutStorageNoHddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView icon,
      @NonNull RelativeLayout playbackNoHddLayout, @NonNull TextView playbackNoHddTv,
      @NonNull TextView playbackNoHddTv1) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
