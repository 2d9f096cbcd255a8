/*
 * View binding for the norvi_dor_activity layout, whose ConstraintLayout root contains a
 * FrameLayout with id content. inflate builds the tree unattached, attaches it if asked, and
 * passes it to bind. bind casts the root and looks up the frame, and the constructor keeps only
 * the root.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NorviDorActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NorviDorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NorviDorActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorviDorActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the inflated tree itself, even when a
    // parent is supplied.
    View root = inflater.inflate(com.module.fenvatec.R.layout.norvi_dor_activity, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NorviDorActivityBinding bind(@NonNull View v) {
    // The root is passed twice, as rootView and as constraintLayout. A missing content frame is
    // passed as null without any error.
    return new NorviDorActivityBinding((ConstraintLayout) v,
        (ConstraintLayout) v,
        (FrameLayout) v.findViewById(com.module.fenvatec.R.id.content));
  }
}
