/*
 * View binding for the PDF loader activity layout. The only view it keeps is the root
 * ConstraintLayout, which getRoot returns.
 */
package com.module.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPdfloaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPdfloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
