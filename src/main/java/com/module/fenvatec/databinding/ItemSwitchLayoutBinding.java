/*
 * Holds the switch, the title text view and the bindable SettingSwitchNode for a switch row.
 * ItemSwitchLayoutBindingImpl fills the views from the node and writes toggles back to its
 * checkedState.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import setting.node.SettingSwitchNode;

public abstract class ItemSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public SettingSwitchNode item;

  public ItemSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleView = titleView;
  }
}
