/*
 * Holds the four views of the albums top bar and the album view model bound to it. The concrete
 * binding fills the view fields once, through the constructor. Callers pass the model in through
 * setViewModel, and the subclass uses it to drive the select-mode label.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.viewmodel.AlbumsViewModel;

/**
 * Data binding of albums_top_bar: back, title, layout toggle and select-mode toggle.
 */
public abstract class AlbumsTopBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout finish;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final TextView toggleSelectMode;

  /**
   * Public and directly settable, but only setViewModel marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  public AlbumsViewModel mViewModel;

  public AlbumsTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout finish, TextView title, ImageView toggle, TextView toggleSelectMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.title = title;
    this.toggle = toggle;
    this.toggleSelectMode = toggleSelectMode;
  }

  public abstract void setViewModel(@Nullable AlbumsViewModel viewModel);
}
