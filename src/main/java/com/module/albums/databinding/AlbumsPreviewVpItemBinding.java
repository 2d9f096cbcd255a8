/*
 * Abstract binding for one pager item that carries two bindable variables, an AlbumInfo and a
 * VideoTypeChecker. Of the three views it receives (a PhotoView, an ImageView and a ProgressBar),
 * it keeps only the ImageView as a field.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.albums.media.VideoTypeChecker;
import app.albums.model.AlbumInfo;

import uk.co.senab.photoview.PhotoView;

public abstract class AlbumsPreviewVpItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public AlbumInfo mData;

  @Bindable
  public VideoTypeChecker mItemData;

  public AlbumsPreviewVpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       PhotoView photoView, ImageView imageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
