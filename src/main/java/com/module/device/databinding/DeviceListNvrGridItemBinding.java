/*
 * Declares the views of an NVR grid cell binding: two TextViews for the channel label and channel
 * name, a bindable LocalPlayEntity item, and an abstract setItem implemented by
 * DeviceListNvrGridItemBindingImpl.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.device.live.entity.LocalPlayEntity;

public abstract class DeviceListNvrGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelLabelText;

  @NonNull
  public final TextView channelNameText;

  @Bindable
  public LocalPlayEntity mItem;

  public DeviceListNvrGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelLabelText, TextView channelNameText, ImageView itemIvLiveGrid,
      ImageView itemIvNvr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLabelText = channelLabelText;
    this.channelNameText = channelNameText;
  }

  /**
   * Accepts null; the shown implementation then writes channel 0 into the label and null into the
   * name text.
   */
  public abstract void setItem(@Nullable LocalPlayEntity item);
}
