/*
 * View binding for the norvi_dor_fragment layout: a ConstraintLayout root with an included app
 * bar, a ViewStub for an empty view and the settings RecyclerView. bind reuses
 * FenvaTecAppbarBinding.bind on the included view, so the app bar keeps that class's strict child
 * checks, while this class's own lookups are unchecked. inflate creates the tree unattached and
 * attaches it only on request.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NorviDorFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenvaTecAppbarBinding appBar;

  @NonNull
  public final ViewStub emptyViewStub;

  @NonNull
  public final RecyclerView settingList;

  public NorviDorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FenvaTecAppbarBinding appBar, @NonNull ViewStub emptyViewStub,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView settingList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyViewStub = emptyViewStub;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NorviDorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorviDorFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.module.fenvatec.R.layout.norvi_dor_fragment, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NorviDorFragmentBinding bind(@NonNull View v) {
    // If app_bar is not found, FenvaTecAppbarBinding.bind receives null and fails on its first
    // lookup with a plain NullPointerException instead of the missing-id message. The stub and the
    // list can end up null.
    return new NorviDorFragmentBinding((ConstraintLayout) v,
        FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
        (ViewStub) v.findViewById(com.module.fenvatec.R.id.empty_view_stub),
        (ConstraintLayout) v,
        (RecyclerView) v.findViewById(com.module.fenvatec.R.id.setting_list));
  }
}
