/*
 * Binds the activity_time_settings layout, whose root is itself a FragmentContainerView and is the
 * only view this binding holds. Both inflate overloads end in bind, which just casts the root; a
 * root of any other type makes that cast throw ClassCastException.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class ActivityTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final androidx.fragment.app.FragmentContainerView rootView;

  private ActivityTimeSettingsBinding(@NonNull androidx.fragment.app.FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.fragment.app.FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSettingsBinding bind(@NonNull View rootView) {
    return new ActivityTimeSettingsBinding((androidx.fragment.app.FragmentContainerView) rootView);
  }
}
