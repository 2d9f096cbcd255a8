package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the WDR screen, laid out the same way as the watermark screen.
 */
public final class FragmentWdrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenvaTecAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStub viewStub;

  /**
   * Arguments come in a different order from the fields, with the stub before the list, so pass
   * them by position with care.
   */
  public FragmentWdrBinding(@NonNull ConstraintLayout rootView,
      @NonNull FenvaTecAppbarBinding appbar, @NonNull ViewStub viewStub,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
