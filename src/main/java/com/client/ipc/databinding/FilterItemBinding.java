/*
 * Abstract data-binding holder for one filter row, keeping its title text and icon image plus the
 * bindable FilterItem; subclasses implement setFilterItem and the rebinding.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.alarm.type.FilterItem;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  public FilterItem mFilterItem;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setFilterItem(@Nullable FilterItem filterItem);
}
