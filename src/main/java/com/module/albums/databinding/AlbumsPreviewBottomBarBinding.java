/*
 * Abstract base for a generated layout binding over an AlbumsPreviewViewModel. It keeps the root
 * ConstraintLayout and four FrameLayout containers as fields and passes the root and local field
 * count on to ViewDataBinding. It leaves setViewModel and the binding logic to a subclass.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.viewmodel.AlbumsPreviewViewModel;

public abstract class AlbumsPreviewBottomBarBinding extends ViewDataBinding {
  @Bindable
  public AlbumsPreviewViewModel mViewModel;

  /**
   * A subclass passes its views in this parameter order. localFieldCount goes straight to
   * ViewDataBinding as the number of observed-field slots.
   */
  public AlbumsPreviewBottomBarBinding(@Nullable Object bindingComponent, @NonNull View rootView,
      int localFieldCount, @NonNull ImageView cloudDownloadIcon,
      @NonNull ImageView cloudDownloadingIcon, @NonNull ImageView deleteIcon,
      @NonNull ImageView shareIcon, @NonNull ConstraintLayout layoutRoot,
      @NonNull FrameLayout layoutFirst, @NonNull FrameLayout layoutSecond,
      @NonNull FrameLayout layoutThird, @NonNull FrameLayout layoutFourth) {
    super(bindingComponent, rootView, localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
  }

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutFirst;

  @NonNull
  public final FrameLayout layoutSecond;

  @NonNull
  public final FrameLayout layoutThird;

  @NonNull
  public final FrameLayout layoutFourth;

  /**
   * Abstract, so the subclass decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable AlbumsPreviewViewModel viewModel);
}
