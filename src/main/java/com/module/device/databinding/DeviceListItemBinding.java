/*
 * Holds the views of a device list row and the included status binding, plus a bindable
 * LivePlayEntity item. The views are the title and subtitle text, the cover, state and more icons,
 * a progress bar, an RSSurfaceView and a card. The subclass supplies these through the constructor
 * and writes mItem.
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

import app.device.live.entity.LivePlayEntity;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final DeviceListItemStatusBinding statusBinding;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RSSurfaceView surfaceView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView cardView;

  /**
   * Bindable field for the row's item. No setter is declared in this class, so a subclass writes
   * it.
   */
  @Bindable
  public LivePlayEntity mItem;

  /**
   * Passes the component, the root and the observed-field count to ViewDataBinding, then only
   * stores the nine view and binding references.
   */
  public DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, DeviceListItemStatusBinding statusBinding, ImageView coverImage,
      ImageView stateIcon, ImageView moreIcon, ProgressBar progressBar, RSSurfaceView surfaceView,
      TextView subtitleText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusBinding = statusBinding;
    this.coverImage = coverImage;
    this.stateIcon = stateIcon;
    this.moreIcon = moreIcon;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
  }
}
