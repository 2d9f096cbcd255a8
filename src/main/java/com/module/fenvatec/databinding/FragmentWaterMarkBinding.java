/*
 * Gives typed access to the views of the fragment_water_mark layout: a LinearLayout root, the
 * included app bar, a RecyclerView for the water-mark list and a ViewStub for the loading-failed
 * layout. inflate hands the inflated root to bind, which casts the root and looks up each child by
 * id.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentWaterMarkBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  /**
   * Holds the stub itself as found when bind runs; once the stub is inflated it removes itself
   * from the hierarchy, so this reference no longer points at the shown layout.
   */
  @NonNull
  public final android.view.ViewStub layoutLoadingFailed;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView waterMarkRv;

  private FragmentWaterMarkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull FenvaTecAppbarBinding appBar, @NonNull android.view.ViewStub layoutLoadingFailed, @NonNull androidx.recyclerview.widget.RecyclerView waterMarkRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.waterMarkRv = waterMarkRv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterMarkBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and each id must resolve to its cast type, or bind throws
    // ClassCastException.
    return new FragmentWaterMarkBinding((android.widget.LinearLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_loading_failed),
        (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.water_mark_rv));
  }
}
