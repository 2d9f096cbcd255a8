/*
 * Declares the binding contract for an expandable setting row: the icon ImageView, the title
 * TextView and the bindable SettingExpandNode read by ItemExpandLayoutBindingImpl on each rebind.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import setting.node.SettingExpandNode;

public abstract class ItemExpandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingExpandNode item;

  public ItemExpandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
