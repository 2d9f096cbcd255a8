/*
 * Binds the storage format screen, a FrameLayout holding two ViewStubs: one for the in-progress
 * formatting view and one for the finished state. Neither stub is inflated here, so the binding
 * only holds the stub references, and the views they produce come from each stub's own inflate
 * call.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentDeviceStorageFormatBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * Inflating a ViewStub replaces it in the hierarchy. After that this field points at a detached
   * stub, and a second inflate on it throws IllegalStateException.
   */
  @NonNull
  public final android.view.ViewStub layoutStorageFormatting;
  @NonNull
  public final android.view.ViewStub layoutStorageFormatFinish;

  private FragmentDeviceStorageFormatBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.ViewStub layoutStorageFormatting, @NonNull android.view.ViewStub layoutStorageFormatFinish) {
    this.rootView = rootView;
    this.layoutStorageFormatting = layoutStorageFormatting;
    this.layoutStorageFormatFinish = layoutStorageFormatFinish;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceStorageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a parent: no layout params are resolved and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStorageFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params suited to the
    // parent's type. Attaching, when asked, happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_device_storage_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceStorageFormatBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout and both ids must be ViewStubs, or the matching cast throws
    // ClassCastException.
    return new FragmentDeviceStorageFormatBinding((android.widget.FrameLayout) rootView,
        (android.view.ViewStub) rootView.findViewById(R.id.layout_storage_formatting),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_storage_format_finish));
  }
}
