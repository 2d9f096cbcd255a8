/*
 * Implements ViewBinding with no fields and no constructor of its own; getRoot returns null.
 */
package com.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectDevicesBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
