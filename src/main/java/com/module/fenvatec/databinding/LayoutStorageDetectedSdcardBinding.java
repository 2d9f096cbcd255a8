/*
 * View binding holder for the detected SD card layout that keeps the ConstraintLayout root and its
 * action button. The constructor needs all six views, stores only these two, and getRoot returns
 * the stored root.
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

public final class LayoutStorageDetectedSdcardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The icon, the inner RelativeLayout and both texts are used only as arguments.
   */
  public LayoutStorageDetectedSdcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView icon,
      @NonNull RelativeLayout playbackDetectedSdcardLayout,
      @NonNull TextView playbackDetectedSdcardTv, @NonNull TextView playbackDetectedSdcardTv1) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
