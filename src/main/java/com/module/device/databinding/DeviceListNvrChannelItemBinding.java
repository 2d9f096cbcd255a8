/*
 * Holds the views of a channel card: title and subtitle texts, three images, a progress bar, a
 * video surface, the card itself and a nested status-row binding. It also holds a bindable
 * PlaybackPlayEntity.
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

import app.device.live.entity.PlaybackPlayEntity;

public abstract class DeviceListNvrChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as PlaybackPlayEntity, while the nested status binding takes a BasePlayEntity.
   */
  @Bindable
  public PlaybackPlayEntity viewModel;

  @NonNull
  public final RSSurfaceView surfaceView;

  /**
   * The status row is a binding of its own, so its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final DeviceListItemStatusBinding statusBinding;

  public DeviceListNvrChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, DeviceListItemStatusBinding statusBinding,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ProgressBar progressBar,
      RSSurfaceView surfaceView, TextView subtitleText, CardView cardView) {
    // Only stores references and sets no view state, so the first real values come from a bind
    // pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusBinding = statusBinding;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
  }
}
