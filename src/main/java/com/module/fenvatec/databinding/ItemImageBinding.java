/*
 * Declares the binding contract for an image row: the ImageView reference and the bindable
 * ImageItem that ItemImageBindingImpl reads when it rebinds.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.item.ImageItem;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public ImageItem item;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView imgCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
