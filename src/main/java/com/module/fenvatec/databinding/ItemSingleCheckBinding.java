/*
 * Declares the views and the bindable item for a single-choice row: an icon, title and subtitle
 * text views, and the CheckItem that the subclass binds to them.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.CheckItem;

public abstract class ItemSingleCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Set through the subclass's setVariable and read on each binding pass.
   */
  @Bindable
  public CheckItem mItem;

  public ItemSingleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
