/*
 * Binds the footer layout of a device list, exposing its root ConstraintLayout and the add-device
 * button. Both inflate overloads end in bind, which finds the button by id under the root.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.module.device.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DevRvFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  public DevRvFooterViewBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DevRvFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevRvFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The view is
    // added by addView just below when attaching is requested.
    View root = inflater.inflate(R.layout.dev_rv_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevRvFooterViewBinding bind(@NonNull View rootView) {
    MaterialButton actionButton = rootView.findViewById(R.id.footer_btn_add_device);
    // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
    return new DevRvFooterViewBinding((ConstraintLayout) rootView, actionButton);
  }
}
