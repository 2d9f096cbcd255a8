/*
 * Holds the root FrameLayout of the device_sort_activity layout, built either by inflating that
 * layout or by wrapping an already inflated view.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.module.device.R;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceSortActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DeviceSortActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so passing attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.device_sort_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSortActivityBinding bind(@NonNull View rootView) {
    // The container is looked up and passed on, but only the root is kept. bind throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout container = rootView.findViewById(R.id.container);
    return new DeviceSortActivityBinding((FrameLayout) rootView, container);
  }
}
