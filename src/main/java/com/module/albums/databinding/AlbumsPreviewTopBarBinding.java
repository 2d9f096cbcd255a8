/*
 * Declares the top bar binding's view fields and its bindable AlbumsPreviewViewModel;
 * AlbumsPreviewTopBarBindingImpl supplies the views and the LiveData wiring behind setViewModel.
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

import com.module.albums.viewmodel.AlbumsPreviewViewModel;

public abstract class AlbumsPreviewTopBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public AlbumsPreviewViewModel mViewModel;

  /**
   * Seven views arrive but only five are kept: textView, imageView2, frameLayout, frameLayout2 and
   * textView2. The implementation passes the iv_back image as imageView and the layout_title frame
   * as frameLayout3.
   */
  public AlbumsPreviewTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView textView, ImageView imageView, ImageView imageView2,
                                       FrameLayout frameLayout, FrameLayout frameLayout2,
                                       FrameLayout frameLayout3, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = textView;
    this.checkView = imageView2;
    this.backLayout = frameLayout;
    this.checkLayout = frameLayout2;
    this.titleView = textView2;
  }

  public abstract void setViewModel(@Nullable AlbumsPreviewViewModel viewModel);
}
