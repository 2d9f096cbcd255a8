/*
 * Declares the binding contract for a row with a title and a content TextView, and the bindable
 * SettingExpandTextNode that ItemExpandTextLayoutBindingImpl reads when it rebinds.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import setting.node.SettingExpandTextNode;

public abstract class ItemExpandTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingExpandTextNode item;

  /**
   * Parameter order is arrow, contentText, titleText, which differs from the field order above.
   */
  public ItemExpandTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
