/*
 * Holds the video pager page's cover image, play icon, preview container and included seek bar
 * binding, plus the video pager view model. The concrete binding forwards that model into the seek
 * bar and binds it to no view of its own.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.viewmodel.VideoPagerViewModel;

/**
 * Data binding of fragment_ablums_video_pager: the cover, the play icon, the surface container and
 * the included seek bar, which gets the view model.
 */
public abstract class FragmentAblumsVideoPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumsVideoCover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout preview;

  /**
   * A nested binding rather than a view; its own bindings run whenever this binding executes.
   */
  @NonNull
  public final AlbumsPreviewSeekbarBinding previewSeekbar;

  @Bindable
  public VideoPagerViewModel mVm;

  public FragmentAblumsVideoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumsVideoCover, ImageView icon, FrameLayout preview,
      AlbumsPreviewSeekbarBinding previewSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsVideoCover = albumsVideoCover;
    this.icon = icon;
    this.preview = preview;
    this.previewSeekbar = previewSeekbar;
  }

  public abstract void setVm(@Nullable VideoPagerViewModel vm);
}
