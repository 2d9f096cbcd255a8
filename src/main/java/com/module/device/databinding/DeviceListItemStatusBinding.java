/*
 * Declares typed references to the views of a device status row, which has three icon, text and
 * container sections split into left and right groups inside one container. It also holds a
 * bindable BasePlayEntity that a subclass binds through setViewModel.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.device.live.entity.BasePlayEntity;

public abstract class DeviceListItemStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView firstIconImage;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView firstText;

  /**
   * Filled through setViewModel; DeviceListItemBindingImpl hands its item here only on a new item
   * or a full refresh.
   */
  @Bindable
  public BasePlayEntity viewModel;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdIconImage;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Each view reference is assigned once here and never changes; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  public DeviceListItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView firstIconImage, ImageView secondIconImage,
      ImageView thirdIconImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, TextView firstText, TextView secondText,
      RelativeLayout layout, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.thirdIconImage = thirdIconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * The parameter is nullable, and DeviceListItemBindingImpl passes its item here even when that
   * item is null.
   */
  public abstract void setViewModel(@Nullable BasePlayEntity viewModel);
}
