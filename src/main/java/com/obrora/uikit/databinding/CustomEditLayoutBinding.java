/*
 * Implements ViewBinding with just getRoot, returning null, and no views, inflate or bind method.
 */
package com.obrora.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomEditLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
