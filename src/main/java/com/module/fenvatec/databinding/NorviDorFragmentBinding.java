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

  /**
   * Nested binding for the app bar layout included in this screen.
   */
  @NonNull
  public final FenvaTecAppbarBinding appBar;

  /**
   * Once the stub is inflated it is replaced in the hierarchy, and this reference no longer points
   * at a view on screen.
   */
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
}
