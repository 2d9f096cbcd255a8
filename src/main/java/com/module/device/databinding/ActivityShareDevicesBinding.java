/*
 * Declares a view binding whose getRoot returns null and that holds no view references.
 */
package com.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityShareDevicesBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
