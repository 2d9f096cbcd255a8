/*
 * Abstract data-binding base for the activity zone top bar, bound to an ActivityZoneViewModel
 * through the abstract setViewModel. The constructor receives six views in a fixed order but
 * stores only the left container, right container and title view as fields. The button, hint
 * container and hint message cannot be reached through this class.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel;

public abstract class ActivityZoneTopBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ActivityZoneViewModel mViewModel;

  public ActivityZoneTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button, FrameLayout leftContainer, FrameLayout rightContainer,
      FrameLayout hintContainer, TextView titleView, TextView hintMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ActivityZoneViewModel viewModel);
}
