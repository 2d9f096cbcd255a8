/*
 * Declares a thumbnail and an overlay ImageView plus a bindable VideoImageNode item for a video
 * image row; subclasses supply the views through the constructor and implement setItem.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ipc.tree.node.VideoImageNode;

public abstract class ItemVideoImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView overlayImage;

  @Bindable
  public VideoImageNode mItem;

  /**
   * thumbnailImage comes before overlayImage, so subclasses must pass the views in that order.
   */
  public ItemVideoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ImageView overlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.overlayImage = overlayImage;
  }

  public abstract void setItem(@Nullable VideoImageNode item);
}
