/*
 * Abstract data-binding base for a tool row with a MaterialButton and three ImageViews, driven by
 * an ActivityZoneViewModel. The constructor stores the four views as public fields, which the
 * subclass then wires up. setViewModel is left to the subclass, which stores mViewModel and
 * triggers a rebind.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel;

public abstract class ActivityZoneLandToolsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @Bindable
  public ActivityZoneViewModel mViewModel;

  public ActivityZoneLandToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  public abstract void setViewModel(@Nullable ActivityZoneViewModel viewModel);
}
