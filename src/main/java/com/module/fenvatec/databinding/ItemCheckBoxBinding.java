/*
 * Declares the binding contract for a check-box row: a reference to the AppCompatCheckBox and the
 * bindable CheckItem that ItemCheckBoxBindingImpl reads whenever it rebinds.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.CheckItem;

public abstract class ItemCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  public CheckItem item;

  public ItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
