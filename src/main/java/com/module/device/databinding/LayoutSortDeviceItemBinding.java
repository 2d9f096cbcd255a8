/*
 * Base binding for the sort-device item layout; its constructor passes the root and the field
 * count to ViewDataBinding and keeps none of the three views it receives.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSortDeviceItemBinding extends ViewDataBinding {
  public LayoutSortDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemDeviceName, ImageView ivDrag, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
