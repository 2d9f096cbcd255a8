/*
 * Declares the views and the bindable item for a navigation row: title, subtitle and detail text
 * views, and the NextItem that the subclass binds to them. The constructor also takes the root
 * layout and the arrow image view.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.NextItem;

public abstract class ItemNextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  /**
   * Set through the subclass's setVariable and read on each binding pass.
   */
  @Bindable
  public NextItem mItem;

  public ItemNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivArrow, TextView titleView, TextView subtitleView,
      TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
