/*
 * Wraps a layout whose root is itself the only bound view: bind passes the same ImageView as both
 * rootView and primaryImage.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageTypeBinding implements ViewBinding {

  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView primaryImage;

  public ItemImageTypeBinding(@NonNull ImageView rootView, @NonNull ImageView primaryImage) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTypeBinding bind(@NonNull View rootView) {
    // A root that is not an ImageView makes the cast throw ClassCastException.
    return new ItemImageTypeBinding((ImageView) rootView, (ImageView) rootView);
  }
}
