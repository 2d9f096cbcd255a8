/*
 * Abstract data-binding class for the system message screen. It holds the included select/edit bar
 * as a nested LayoutSelectEditBinding, a SwipeRefreshLayout, a RecyclerView and a bindable
 * SysMessageViewModel. inflate goes through ViewDataBinding.inflateInternal with a null parent,
 * which selects the concrete subclass. That subclass supplies the nested binding and implements
 * setViewModel to record the change and rebind.
 */
package com.client.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.client.message.viewmodel.SysMessageViewModel;

public abstract class SystemMsgFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public SystemMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSelectEditBinding layoutSelectEdit, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelectEdit = layoutSelectEdit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public final LayoutSelectEditBinding layoutSelectEdit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  public SysMessageViewModel mViewModel;

  public abstract void setViewModel(@Nullable SysMessageViewModel viewModel);

  @NonNull
  public static SystemMsgFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<SystemMsgFragmentBinding>inflateInternal(inflater, com.client.message.R.layout.system_msg_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.client.message.viewmodel.SysMessageViewModel getViewModel() {
    // Returns the field as it was set, so the result is null until setViewModel has been called
    // with a model.
    return mViewModel;
  }
}
