/*
 * Holds the title text view, the switch and the bindable SwitchItem for a switch row.
 * ItemSwitchBindingImpl writes the item's label and LiveData value into these views and sends
 * switch toggles back to the LiveData.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.SwitchItem;

public abstract class ItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final SwitchCompat switchView;

  @Bindable
  public SwitchItem item;

  public ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.switchView = switchView;
  }
}
