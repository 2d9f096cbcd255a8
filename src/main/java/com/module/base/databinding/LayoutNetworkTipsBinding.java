/*
 * Minimal view binding for the network tips layout. It has no fields, and getRoot returns null.
 */
package com.module.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutNetworkTipsBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
