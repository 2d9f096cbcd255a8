/*
 * Abstract base for a generated layout binding. It holds the bindable AlbumsViewModel and the
 * views the implementation refers to, and passes the root and local field count on to
 * ViewDataBinding. The subclass supplies setViewModel and the binding logic.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.viewmodel.AlbumsViewModel;

public abstract class AlbumsBottomBarBinding extends ViewDataBinding {
  @Bindable
  public AlbumsViewModel mViewModel;

  /**
   * AlbumsBottomBarBindingImpl passes the arguments in this order, cast from its bindings array.
   * That class passes 2 as localFieldCount, one slot each for the two LiveData fields it observes.
   */
  public AlbumsBottomBarBinding(@Nullable Object bindingComponent, @NonNull View rootView,
      int localFieldCount, @NonNull ImageView deleteIcon, @NonNull ImageView downloadIcon,
      @NonNull ImageView ivCheckbox, @NonNull ImageView shareIcon,
      @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutDelete,
      @NonNull FrameLayout layoutDownload, @NonNull LinearLayout layoutSelectAll,
      @NonNull FrameLayout layoutShare, @NonNull View topDivideLine) {
    super(bindingComponent, rootView, localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.layoutBottom = layoutBottom;
    this.layoutDelete = layoutDelete;
    this.layoutDownload = layoutDownload;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutShare = layoutShare;
  }

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final FrameLayout layoutShare;

  /**
   * Implemented in the subclass, where it also marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AlbumsViewModel viewModel);
}
