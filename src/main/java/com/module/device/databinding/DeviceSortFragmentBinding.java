/*
 * Wraps the device_sort_fragment layout and keeps its ConstraintLayout root, the device
 * RecyclerView and the toolbar as fields. Instances come from inflate, which always inflates
 * detached and then optionally adds the view to the parent, or from bind on an existing view.
 */
package com.module.device.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.module.device.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DeviceSortFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Of the six arguments, only rootView, recyclerView and toolbar are stored.
   */
  public DeviceSortFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipsTextView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_sort_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSortFragmentBinding bind(@NonNull View rootView) {
    ConstraintLayout container = rootView.findViewById(R.id.container);
    // The list is found under id rv_device_list. Each lookup passes null on unchanged when its id
    // is absent, so the layout must contain these ids for the NonNull fields to hold.
    RecyclerView recyclerView = rootView.findViewById(R.id.rv_device_list);
    TextView tipsTextView = rootView.findViewById(R.id.tv_tips);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
    // The root is cast to ConstraintLayout, which throws ClassCastException for any other view
    // type.
    return new DeviceSortFragmentBinding((ConstraintLayout) rootView, container, recyclerView, tipsTextView, toolbar, toolbarTitle);
  }
}
