/*
 * Declares the views and the bindable DownloadFileNode of a download list row;
 * ItemDownloadFileListBindingImpl maps the layout views into the constructor and implements
 * setItem.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrora.uikit.pressed.PressedCardView;

import app.ipc.tree.node.DownloadFileNode;

public abstract class ItemDownloadFileListBinding extends ViewDataBinding {

  @Bindable
  public DownloadFileNode mItem;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView downloadAgainIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters follow a fixed order that the subclass fills by slot, e.g. timeText from slot 2,
   * durationText from slot 8, nameText from slot 7 and statusText from slot 1, so swapping two
   * arguments of the same type silently swaps the views.
   */
  public ItemDownloadFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteTaskIcon, ImageView downloadAgainIcon, ImageView thumbnailView,
      ImageView typeIcon, ProgressBar progressBar, PressedCardView videoThumbnailCard,
      TextView timeText, TextView durationText, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.typeIcon = typeIcon;
    this.downloadAgainIcon = downloadAgainIcon;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.durationText = durationText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Implementations store the item, set its dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable DownloadFileNode item);
}
