/*
 * Abstract data-binding base for a description panel tied to an ActivityZoneViewModel. Subclasses
 * implement setViewModel, which stores the model in mViewModel and schedules a rebind. The
 * constructor forwards only the binding component, the root and the local field count to
 * ViewDataBinding.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel;

public abstract class ActivityZoneFunDescBinding extends ViewDataBinding {
  @Bindable
  public ActivityZoneViewModel mViewModel;

  public ActivityZoneFunDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityFuncDesc1, ImageView ivActivityFuncDesc2, TextView tvActivityFuncDesc1,
      TextView tvActivityFuncDesc2, TextView tvFuncDesc) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActivityZoneViewModel viewModel);
}
