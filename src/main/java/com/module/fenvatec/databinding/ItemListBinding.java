/*
 * Declares the views and the bindable item for a titled list row: a title text view, a
 * RecyclerView, and the RecyclerCheckItem that the subclass reads when it binds.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.item.RecyclerCheckItem;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass's setVariable and read on each binding pass.
   */
  @Bindable
  public RecyclerCheckItem mItem;

  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.list = list;
  }
}
