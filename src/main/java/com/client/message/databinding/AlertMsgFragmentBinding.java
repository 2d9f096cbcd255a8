/*
 * Abstract data-binding class for the alert message screen. It holds the views of the
 * alert_msg_fragment layout as final fields, plus a bindable AlertMessageViewModel that a subclass
 * pushes into those views. inflate builds an instance through ViewDataBinding.inflateInternal,
 * which selects the concrete subclass for the layout. The constructor only stores the views it is
 * handed, and setViewModel is left abstract so the subclass can record the change and schedule a
 * rebind.
 */
package com.client.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.client.message.viewmodel.AlertMessageViewModel;

public abstract class AlertMsgFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public AlertMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertCheckAllLayout, ImageFilterView ivAlertCheckAllDelete,
      ImageFilterView ivCheckAllHaveRead, RecyclerView messageRecycle,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAlertSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertCheckAllLayout = alertCheckAllLayout;
    this.ivAlertCheckAllDelete = ivAlertCheckAllDelete;
    this.ivCheckAllHaveRead = ivCheckAllHaveRead;
    this.messageRecycle = messageRecycle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAlertSelectAll = tvAlertSelectAll;
  }

  @NonNull
  public final ConstraintLayout alertCheckAllLayout;

  @NonNull
  public final ImageFilterView ivAlertCheckAllDelete;

  @NonNull
  public final ImageFilterView ivCheckAllHaveRead;

  @NonNull
  public final RecyclerView messageRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAlertSelectAll;

  @Bindable
  public AlertMessageViewModel mViewModel;

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, so getViewModel
   * yields null until a model has been set.
   */
  public abstract void setViewModel(@Nullable AlertMessageViewModel viewModel);

  @NonNull
  public static AlertMsgFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<AlertMsgFragmentBinding>inflateInternal(inflater, com.client.message.R.layout.alert_msg_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.client.message.viewmodel.AlertMessageViewModel getViewModel() {
    return mViewModel;
  }
}
