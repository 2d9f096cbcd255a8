/*
 * Declares the views and the bindable DownloadFileNode of a download file item;
 * ItemDownloadFileBindingImpl passes the views into the constructor and implements setItem, which
 * fills the views from the item.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrora.uikit.progress.CircleProgress;

import app.ipc.tree.node.DownloadFileNode;

public abstract class ItemDownloadFileBinding extends ViewDataBinding {

  @Bindable
  public DownloadFileNode mItem;

  @NonNull
  public final CircleProgress progressView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments arrive in a different order from the field declarations, so callers must match this
   * parameter list: progress view, thumbnail, play icon, delete icon, type icon, then name text
   * and time text.
   */
  public ItemDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress progressView, ImageView thumbnailView, ImageView playIcon,
      ImageView deleteIcon, ImageView typeIcon, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.thumbnailView = thumbnailView;
    this.playIcon = playIcon;
    this.deleteIcon = deleteIcon;
    this.typeIcon = typeIcon;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable DownloadFileNode item);
}
