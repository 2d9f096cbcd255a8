/*
 * Holds the device list screen's views, from the header buttons to the list and its empty state
 * with two swipe refresh layouts, plus a nullable device list view model. Concrete bindings
 * receive the views through the constructor and implement setViewModel. getViewModel returns
 * whatever was last stored in the protected field. The static inflate and bind helpers go through
 * DataBindingUtil with the fragment_dev_list layout, which selects the concrete binding class.
 */
package com.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;
import com.module.device.devicelist.DeviceListViewModel;

public abstract class FragmentDevListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addDeviceButton;
  @NonNull
  public final SwipeRefreshLayout emptySwipeRefresh;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ConstraintLayout headerView;
  @NonNull
  public final ImageView ivNotDisturb;
  @NonNull
  public final ImageView ivEmpty;
  @NonNull
  public final ImageView ivGridMode;
  @NonNull
  public final ImageView liveButton;
  @NonNull
  public final ImageView sortButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Protected, so outside code reads it through getViewModel and sets it through setViewModel.
   */
  @Nullable
  protected DeviceListViewModel viewModel;

  protected FragmentDevListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addDeviceButton, SwipeRefreshLayout emptySwipeRefresh, Guideline guideline,
      ConstraintLayout headerView, ImageView ivNotDisturb, ImageView ivEmpty, ImageView ivGridMode,
      ImageView liveButton, ImageView sortButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceButton = addDeviceButton;
    this.emptySwipeRefresh = emptySwipeRefresh;
    this.guideline = guideline;
    this.headerView = headerView;
    this.ivNotDisturb = ivNotDisturb;
    this.ivEmpty = ivEmpty;
    this.ivGridMode = ivGridMode;
    this.liveButton = liveButton;
    this.sortButton = sortButton;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates fragment_dev_list under root; with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static FragmentDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dev_list, root, attachToRoot);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against a container and the
   * view stays detached.
   */
  @NonNull
  public static FragmentDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dev_list, null, false);
  }

  /**
   * Binds an already inflated fragment_dev_list view; the result type is inferred from the call
   * site.
   */
  public static FragmentDevListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
