/*
 * Holds the three views and the bindable SettingSingleTextNode for a single-text row.
 * ItemSingleTextLayoutBindingImpl sets the item and writes its values into these views.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import setting.node.SettingSingleTextNode;

public abstract class ItemSingleTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView arrowView;

  @Bindable
  public SettingSingleTextNode item;

  public ItemSingleTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View dividerTop, TextView titleView, TextView subtitleView,
      ImageView arrowView) {
    // Hands the local field count to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
  }
}
