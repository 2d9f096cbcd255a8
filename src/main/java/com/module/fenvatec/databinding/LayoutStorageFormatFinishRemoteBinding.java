/*
 * View binding holder for the remote format-finished layout that stores the RelativeLayout root
 * and its button. The icon and text passed to the constructor are not kept, and getRoot returns
 * the stored root.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutStorageFormatFinishRemoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  public LayoutStorageFormatFinishRemoteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView icon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
