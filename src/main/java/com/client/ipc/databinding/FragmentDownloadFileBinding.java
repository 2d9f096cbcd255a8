/*
 * Abstract data-binding holder for the download file fragment. It keeps the total-videos and
 * expand layouts, the cancel and details icons, the file list and a text view, plus the bindable
 * DownloadFileViewModel. Subclasses implement setViewModel and the rebinding.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.ipc.viewmodel.DownloadFileViewModel;

public abstract class FragmentDownloadFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout totalVideosLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final TextView textView;

  /**
   * Set by the subclass's setViewModel and read on each binding pass.
   */
  @Bindable
  public DownloadFileViewModel mViewModel;

  /**
   * The TextView1 to TextView3, textView2 and textView3 arguments are accepted but not stored in
   * any field.
   */
  public FragmentDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TextView1, TextView TextView2, TextView TextView3,
      ConstraintLayout totalVideosLayout, ImageView cancelIcon, ImageView detailsIcon,
      RecyclerView fileList, ConstraintLayout expandLayout, TextView textView, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalVideosLayout = totalVideosLayout;
    this.cancelIcon = cancelIcon;
    this.detailsIcon = detailsIcon;
    this.fileList = fileList;
    this.expandLayout = expandLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable DownloadFileViewModel viewModel);
}
