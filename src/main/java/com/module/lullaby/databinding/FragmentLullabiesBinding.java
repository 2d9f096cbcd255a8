/*
 * Binds an already inflated lullabies fragment view. bind casts the root to ConstraintLayout and
 * finds the lullabies list view and the record view by id, exposing both next to the root. It
 * inflates nothing, so the caller supplies a view built from the matching layout.
 */
package com.module.lullaby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.customrecord.widget.RecordView;
import com.module.lullaby.LullabiesView;

public final class FragmentLullabiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LullabiesView lullabiesView;

  @NonNull
  public final RecordView recordView;

  public FragmentLullabiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LullabiesView lullabiesView, @NonNull RecordView recordView) {
    this.rootView = rootView;
    this.lullabiesView = lullabiesView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLullabiesBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException, and a missing id yields
    // null despite @NonNull.
    return new FragmentLullabiesBinding((ConstraintLayout) rootView,
        rootView.findViewById(com.module.lullaby.R.id.lullabies_view),
        rootView.findViewById(com.module.lullaby.R.id.record_view));
  }
}
