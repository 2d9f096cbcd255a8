/*
 * Declares the views and the bindable VideoTimeNode of a time-header row; the concrete binding
 * class fills the views and writes them.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ipc.tree.node.VideoTimeNode;

public abstract class ItemVideoTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the most recent node given to setItem; it is read each time a binding pass runs.
   */
  @Bindable
  public VideoTimeNode mItem;

  public ItemVideoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable VideoTimeNode item);
}
