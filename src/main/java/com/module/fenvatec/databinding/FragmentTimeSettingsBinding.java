/*
 * Binds the time settings screen: a ConstraintLayout root with the app bar, a RecyclerView of
 * settings and a ViewStub for the loading-failed state. inflate feeds bind, and bind looks each
 * view up by id.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  /**
   * The failure view exists only after this stub is inflated. That can happen once, after which
   * the field refers to a detached stub.
   */
  @NonNull
  public final android.view.ViewStub layoutLoadingFailed;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeSettingsRv;

  private FragmentTimeSettingsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull FenvaTecAppbarBinding appBar, @NonNull android.view.ViewStub layoutLoadingFailed, @NonNull androidx.recyclerview.widget.RecyclerView timeSettingsRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.timeSettingsRv = timeSettingsRv;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: no attachment and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSettingsBinding bind(@NonNull View rootView) {
    // Views are passed in constructor order. The stub and list casts throw ClassCastException if
    // the layout gives those ids other types.
    return new FragmentTimeSettingsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_loading_failed),
        (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.time_settings_rv));
  }
}
