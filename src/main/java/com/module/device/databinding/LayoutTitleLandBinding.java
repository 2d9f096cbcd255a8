/*
 * Base binding for the landscape title layout, holding the start and end icons, the start and end
 * containers, the root ConstraintLayout and the title text as final fields. The constructor stores
 * these, but it does not keep the layoutMiddle view it is given.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnd, ImageView ivStart, FrameLayout layoutEnd, FrameLayout layoutMiddle,
      FrameLayout layoutStart, ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }
}
