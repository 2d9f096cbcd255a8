/*
 * Holds the single title text view and the bindable NodeCheckItem for a text row; the constructor
 * passes the local field count on to ViewDataBinding and stores the view.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.NodeCheckItem;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Bindable item that a subclass sets and reads when writing the row's text.
   */
  @Bindable
  public NodeCheckItem item;

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
