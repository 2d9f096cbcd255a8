/*
 * Declares the view references of an NVR list item for data binding: a nested grid item binding,
 * the status and video function child bindings, text views, a thumbnail, a progress bar, a surface
 * view, a card and a bindable LocalPlayEntity item. The constructor passes the local field count
 * to ViewDataBinding and keeps the views in final fields.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.videoplayer.RSSurfaceView;

import app.device.live.entity.LocalPlayEntity;

public abstract class DeviceListNvrItemBinding extends ViewDataBinding {
  @NonNull
  public final DeviceListNvrGridItemBinding gridItemLayout;

  @NonNull
  public final IncludeVideoFunctionBinding includeVideoFunction;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final TextView channelLabelText;

  @NonNull
  public final DeviceListItemStatusBinding statusLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RSSurfaceView videoSurface;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView cardView;

  /**
   * Bindable item state; this class declares no setter for it.
   */
  @Bindable
  public LocalPlayEntity mItem;

  public DeviceListNvrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceListNvrGridItemBinding gridItemLayout, IncludeVideoFunctionBinding includeVideoFunction,
      TextView channelNameText, TextView channelLabelText, DeviceListItemStatusBinding statusLayout,
      ImageView thumbnailImage, ImageView firstImage, ProgressBar progressBar, TextView titleText,
      RSSurfaceView videoSurface, TextView subtitleText, CardView cardView, View statusLayoutRoot) {
    // The local field count sizes the observer slots that ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemLayout = gridItemLayout;
    this.includeVideoFunction = includeVideoFunction;
    this.channelNameText = channelNameText;
    this.channelLabelText = channelLabelText;
    this.statusLayout = statusLayout;
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.videoSurface = videoSurface;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
  }
}
