/*
 * Holds the switch, the title and subtitle text views and the bindable SwitchWithTipsItem for a
 * switch row with a second line of text. ItemSwitchTipsBindingImpl fills the views from the item
 * and writes toggles back to its LiveData.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.SwitchWithTipsItem;

public abstract class ItemSwitchTipsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public SwitchWithTipsItem item;

  public ItemSwitchTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
