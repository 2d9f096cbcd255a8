/*
 * Declares the views and the bindable IpcPreviewViewModel of the landscape live title bar. Three
 * of its views are passed to the constructor but are not kept as fields.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.ipc.viewmodel.IpcPreviewViewModel;

public abstract class LiveTitleBarLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView endText;

  /**
   * Holds the view model whose LiveData values control whether this bar is visible.
   */
  @Bindable
  public IpcPreviewViewModel mViewModel;

  /**
   * Only five of the view arguments are stored, and each goes to the field with the same name.
   */
  public LiveTitleBarLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnShare, ImageView btnMore, LinearLayout layoutEnd,
      FrameLayout layoutMiddle, FrameLayout layoutStart, TextView titleText, TextView endText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnMore = btnMore;
    this.titleText = titleText;
    this.endText = endText;
  }

  public abstract void setViewModel(@Nullable IpcPreviewViewModel viewModel);
}
