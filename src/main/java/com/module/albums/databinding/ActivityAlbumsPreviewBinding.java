/*
 * Another bare ViewBinding that holds no views and whose getRoot returns null.
 */
package com.module.albums.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlbumsPreviewBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
