/*
 * Declares the binding for the full-screen live screen. It holds final references to the title
 * include, the play and sound buttons, the tool layout and the video pager, plus the bindable view
 * model. Subclasses set the references through the constructor and implement setViewModel.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.device.devicelist.FullScreenLiveViewModel;

public abstract class ActivityFullScreenLiveBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final LayoutTitleLandBinding layoutTitleLand;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final ConstraintLayout toolLayout;

  @NonNull
  public final ViewPager2 videoPager;

  /**
   * Written by setViewModel in the subclass, which then requests a rebind. Each binding pass reads
   * it once, at its start.
   */
  @Bindable
  public FullScreenLiveViewModel mViewModel;

  public ActivityFullScreenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleLandBinding layoutTitleLand, ImageView playButton, ImageView soundButton,
      ConstraintLayout toolLayout, ViewPager2 videoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleLand = layoutTitleLand;
    this.playButton = playButton;
    this.soundButton = soundButton;
    this.toolLayout = toolLayout;
    this.videoPager = videoPager;
  }

  public abstract void setViewModel(@Nullable FullScreenLiveViewModel viewModel);

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root to a container itself.
   */
  @NonNull
  public static ActivityFullScreenLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.device.R.layout.activity_full_screen_live, null, false);
  }
}
