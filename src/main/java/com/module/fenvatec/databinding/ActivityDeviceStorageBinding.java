/*
 * Binds the activity_device_storage layout, whose root is cast to LinearLayout and holds an app
 * bar and a fragment container. inflate builds the view tree and hands it to bind, which looks up
 * the children by id. Callers that already have an inflated view call bind directly.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class ActivityDeviceStorageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * Refers to the same view as rootView, because bind passes the root twice.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  /**
   * Looked up under the id storage_nav, not under an id matching this field's name.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView storageFragment;

  private ActivityDeviceStorageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout rootLayout, @NonNull FenvaTecAppbarBinding appBar, @NonNull androidx.fragment.app.FragmentContainerView storageFragment) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.storageFragment = storageFragment;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceStorageBinding bind(@NonNull View rootView) {
    return new ActivityDeviceStorageBinding((android.widget.LinearLayout) rootView,
        (android.widget.LinearLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (androidx.fragment.app.FragmentContainerView) rootView.findViewById(R.id.storage_nav));
  }
}
