/*
 * View binding for the filter menu layout, holding its root constraint layout, an icon image, a
 * list and a button.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FilterMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MaterialButton confirmButton;

  public FilterMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull RecyclerView menuList, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.menuList = menuList;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FilterMenuBinding bind(@NonNull View rootView) {
    // The fields take the views with ids close, filter_rv and search, in that order; the root must
    // be a ConstraintLayout or the cast throws ClassCastException.
    return new FilterMenuBinding((ConstraintLayout) rootView, rootView.findViewById(com.client.ipc.R.id.close),
        rootView.findViewById(com.client.ipc.R.id.filter_rv), rootView.findViewById(com.client.ipc.R.id.search));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
