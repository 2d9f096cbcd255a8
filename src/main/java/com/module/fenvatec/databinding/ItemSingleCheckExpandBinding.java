/*
 * Declares the views and the bindable item for an expandable single-choice row: icon, arrow and
 * check image views, title and subtitle text views, and the CheckExpandItem they are bound to. All
 * five views are kept as final fields that are set once in the constructor.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.CheckExpandItem;

public abstract class ItemSingleCheckExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public CheckExpandItem mItem;

  public ItemSingleCheckExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ImageView arrowView, ImageView checkView,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.checkView = checkView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
