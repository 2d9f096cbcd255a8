/*
 * Abstract data-binding holder for the preview screen. It keeps final references to the included
 * app bar binding, the live and tab frame containers, the pager, the tab strip and the root
 * constraint layout, plus the bindable view model. The constructor only passes the root and the
 * observed-field count to ViewDataBinding and stores the views it is given. Subclasses implement
 * setViewModel and do the rebinding.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIpcPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final IpcAppBarBinding appBar;

  @NonNull
  public final FrameLayout containerLive;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout containerTab;

  /**
   * Written by the subclass's setViewModel and read on each binding pass.
   */
  @Bindable
  public IpcActivityViewModel mViewModel;

  public ActivityIpcPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IpcAppBarBinding appBar, FrameLayout containerLive, ViewPager2 viewPager,
      TabLayout tabLayout, ConstraintLayout rootLayout, FrameLayout containerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerLive = containerLive;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.containerTab = containerTab;
  }

  public abstract void setViewModel(@Nullable IpcActivityViewModel viewModel);
}
