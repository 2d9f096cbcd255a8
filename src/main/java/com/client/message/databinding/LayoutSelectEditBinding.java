/*
 * Holds the views of the select/edit bar: a ConstraintLayout root with delete and mark-read icons
 * and a selected-count text. It has no inflate or bind method. Instead,
 * SystemMsgFragmentBindingImpl.bindLayoutSelectEdit looks up the three children, throws if any is
 * absent, and calls this constructor.
 */
package com.client.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSelectEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivCheckAllDelete;

  @NonNull
  public final ImageFilterView ivCheckAllHaveRead;

  @NonNull
  public final TextView tvSelectedCount;

  public LayoutSelectEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCheckAllDelete, @NonNull ImageFilterView ivCheckAllHaveRead,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivCheckAllDelete = ivCheckAllDelete;
    this.ivCheckAllHaveRead = ivCheckAllHaveRead;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
