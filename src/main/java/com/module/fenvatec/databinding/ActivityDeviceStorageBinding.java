package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the linear root and the included app bar's own binding, so app bar views are reached
 * through appbar.
 */
public final class ActivityDeviceStorageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FenvaTecAppbarBinding appbar;

  public ActivityDeviceStorageBinding(@NonNull LinearLayout rootLayout,
      @NonNull FenvaTecAppbarBinding appbar, @NonNull FragmentContainerView storageFragment) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Always the rootLayout passed to the constructor.
    return rootLayout;
  }
}
