/*
 * Binds the storage info screen. It holds a loading spinner, a circular usage gauge with a usage
 * label, a list of storage details and a format button. It also holds three ViewStubs for the
 * loading-failed, no-HDD and unformatted states. The stubs stay uninflated until the fragment
 * inflates the one matching the current state. A binding is created through inflate or bind, and
 * its fields are fixed from then on.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentDeviceStorageInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * Spinner, gauge, label, list and button are live views at once. The three stubs hold only
   * placeholders until inflated.
   */
  @NonNull
  public final android.widget.ProgressBar loadingView;
  @NonNull
  public final com.obrora.uikit.progress.CircleProgress storageProgressView;
  @NonNull
  public final android.widget.TextView tvStorageUsage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStorageInfo;
  @NonNull
  public final com.google.android.material.button.MaterialButton btnFormat;
  /**
   * Each of the three stubs can be inflated only once. Later code must use the view returned by
   * that first inflate, because the stub field then refers to a detached placeholder.
   */
  @NonNull
  public final android.view.ViewStub layoutLoadingFailed;
  @NonNull
  public final android.view.ViewStub layoutNoHdd;
  @NonNull
  public final android.view.ViewStub layoutUnformat;

  private FragmentDeviceStorageInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar loadingView, @NonNull com.obrora.uikit.progress.CircleProgress storageProgressView, @NonNull android.widget.TextView tvStorageUsage, @NonNull androidx.recyclerview.widget.RecyclerView rvStorageInfo, @NonNull com.google.android.material.button.MaterialButton btnFormat, @NonNull android.view.ViewStub layoutLoadingFailed, @NonNull android.view.ViewStub layoutNoHdd, @NonNull android.view.ViewStub layoutUnformat) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.storageProgressView = storageProgressView;
    this.tvStorageUsage = tvStorageUsage;
    this.rvStorageInfo = rvStorageInfo;
    this.btnFormat = btnFormat;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.layoutNoHdd = layoutNoHdd;
    this.layoutUnformat = layoutUnformat;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStorageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_storage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceStorageInfoBinding bind(@NonNull View rootView) {
    // Nine lookups, passed in the order the constructor takes them. Argument position, not the id,
    // decides which field receives a view. Reordering only the lookups or only the parameters
    // would put views of the same type into the wrong fields without any error. Differing types
    // would fail on the cast.
    return new FragmentDeviceStorageInfoBinding((android.widget.LinearLayout) rootView,
        (android.widget.ProgressBar) rootView.findViewById(R.id.loading_view),
        (com.obrora.uikit.progress.CircleProgress) rootView.findViewById(R.id.storage_progress_view),
        (android.widget.TextView) rootView.findViewById(R.id.tv_storage_usage),
        (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_storage_info),
        (com.google.android.material.button.MaterialButton) rootView.findViewById(R.id.btn_format),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_loading_failed),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_no_hdd),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_unformat));
  }
}
