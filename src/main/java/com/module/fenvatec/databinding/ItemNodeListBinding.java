/*
 * Declares the views and the bindable item for a titled list row: a title text view, a
 * RecyclerView, and the RecyclerNodeCheckItem that the subclass binds.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.item.RecyclerNodeCheckItem;

public abstract class ItemNodeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Set by the subclass's setVariable and read on each binding pass.
   */
  @Bindable
  public RecyclerNodeCheckItem mItem;

  public ItemNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.list = list;
  }
}
