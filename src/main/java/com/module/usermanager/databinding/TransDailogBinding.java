/*
 * Implements ViewBinding with only a getRoot method that returns null, and declares no view fields
 * or inflate or bind factories.
 */
package com.module.usermanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TransDailogBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
