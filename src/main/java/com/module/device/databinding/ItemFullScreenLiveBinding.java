/*
 * Holds the views of the full-screen live item layout as final fields, including the nested
 * device-status binding, together with the bindable DevicePlayEntity view model that a subclass
 * reads when it binds. The constructor passes the root and the local-field count to
 * ViewDataBinding and stores each view it is given; it does no view lookup of its own.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.videoplayer.RSSurfaceView;

import app.device.live.entity.DevicePlayEntity;

public abstract class ItemFullScreenLiveBinding extends ViewDataBinding {
  @NonNull
  public final DeviceListItemStatusBinding deviceStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RSSurfaceView surfaceView;

  @NonNull
  public final TextView tvName;

  /**
   * Meant to be set through the subclass's setVariable, which flags the change and requests a
   * rebind; assigning the field directly does neither.
   */
  @Bindable
  public DevicePlayEntity mViewModel;

  public ItemFullScreenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceListItemStatusBinding deviceStatus, ImageView ivStatus, ConstraintLayout rootLayout,
      ProgressBar progressBar, RSSurfaceView surfaceView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStatus = deviceStatus;
    this.ivStatus = ivStatus;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.tvName = tvName;
  }
}
