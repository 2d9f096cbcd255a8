/*
 * Abstract data-binding holder for the download file list fragment. It keeps the file list, two
 * icon images and a text view, plus the bindable DownloadFileViewModel. Subclasses implement
 * setViewModel and the rebinding.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.ipc.viewmodel.DownloadFileViewModel;

public abstract class FragmentDownloadFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public DownloadFileViewModel mViewModel;

  /**
   * The TextView2 and textView arguments are accepted but not stored in any field.
   */
  public FragmentDownloadFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fileList, ImageView leadingIcon, ImageView trailingIcon,
      TextView TextView2, TextView textView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable DownloadFileViewModel viewModel);
}
