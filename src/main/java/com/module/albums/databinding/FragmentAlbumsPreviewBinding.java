/*
 * Abstract binding for the albums preview fragment layout. It holds the three included bar
 * bindings and the ViewPager2, and keeps a bindable view-model slot that a subclass fills through
 * setViewModel.
 */
package com.module.albums.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.albums.viewmodel.AlbumsPreviewViewModel;

public abstract class FragmentAlbumsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AlbumsPreviewBottomBarBinding bottomBar;

  @NonNull
  public final AlbumsPreviewLandTopBarBinding landTopBar;

  @NonNull
  public final AlbumsPreviewTopBarBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read when bindings run. Set it only through setViewModel, so that the change is flagged and a
   * rebind is scheduled.
   */
  @Bindable
  public AlbumsPreviewViewModel mViewModel;

  public FragmentAlbumsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlbumsPreviewBottomBarBinding bottomBar, AlbumsPreviewLandTopBarBinding landTopBar,
      AlbumsPreviewTopBarBinding topBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.landTopBar = landTopBar;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AlbumsPreviewViewModel viewModel);
}
