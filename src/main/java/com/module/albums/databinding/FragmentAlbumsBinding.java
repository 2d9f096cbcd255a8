/*
 * Holds the albums screen's list, its included top and bottom bar bindings, and the album view
 * model. The concrete binding hands that one model to both bars, so they read the same instance.
 */
package com.module.albums.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.albums.viewmodel.AlbumsViewModel;

/**
 * Data binding of fragment_albums: the list and the included top and bottom bars, which get the
 * view model.
 */
public abstract class FragmentAlbumsBinding extends ViewDataBinding {
  /**
   * Plain view reference; this binding passes no data to the list.
   */
  @NonNull
  public final RecyclerView albumsRv;

  @NonNull
  public final AlbumsBottomBarBinding bottomBar;

  @NonNull
  public final AlbumsTopBarBinding topBar;

  @Bindable
  public AlbumsViewModel mViewModel;

  public FragmentAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumsRv, AlbumsBottomBarBinding bottomBar, AlbumsTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsRv = albumsRv;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable AlbumsViewModel viewModel);
}
