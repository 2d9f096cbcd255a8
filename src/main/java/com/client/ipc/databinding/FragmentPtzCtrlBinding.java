/*
 * Data-binding base for layout fragment_ptz_ctrl. It keeps one final reference per id'd view,
 * among them two DirectionControlViews and six guidelines, plus a bindable PTZCtrlViewModel. A
 * concrete subclass looks up the views, passes them to the constructor and implements setModel.
 * Callers get an instance from inflate or bind, and both go through DataBindingUtil using the
 * layout id.
 */
package com.client.ipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.client.ipc.R;
import com.client.ipc.viewmodel.PTZCtrlViewModel;
import com.obrora.uikit.ptzcontrol.DirectionControlView;

public abstract class FragmentPtzCtrlBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final Guideline guideline3;
  @NonNull
  public final Guideline guideline4;
  @NonNull
  public final Guideline guideline5;
  @NonNull
  public final Guideline guideline6;
  @NonNull
  public final DirectionControlView horizontalPtzDirectionControl;
  @NonNull
  public final ImageView ivHorizontalGoToPosition;
  @NonNull
  public final ImageView ivHorizontalSetPosition;
  @NonNull
  public final ImageView ivVerticalGoToPosition;
  @NonNull
  public final ImageView ivVerticalSetPosition;
  @NonNull
  public final LinearLayout llHorizontalGoToPosition;
  @NonNull
  public final LinearLayout llHorizontalSetPosition;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final DirectionControlView verticalPtzDirectionControl;

  /**
   * Read by getModel. It stays null until the subclass's setModel stores a model, so callers of
   * getModel must handle null.
   */
  @Bindable
  protected PTZCtrlViewModel mModel;

  /**
   * Only stores the views handed in, by parameter position. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  protected FragmentPtzCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, DirectionControlView horizontalPtzDirectionControl,
      ImageView ivHorizontalGoToPosition, ImageView ivHorizontalSetPosition,
      ImageView ivVerticalGoToPosition, ImageView ivVerticalSetPosition,
      LinearLayout llHorizontalGoToPosition, LinearLayout llHorizontalSetPosition,
      ConstraintLayout rootLayout, DirectionControlView verticalPtzDirectionControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.horizontalPtzDirectionControl = horizontalPtzDirectionControl;
    this.ivHorizontalGoToPosition = ivHorizontalGoToPosition;
    this.ivHorizontalSetPosition = ivHorizontalSetPosition;
    this.ivVerticalGoToPosition = ivVerticalGoToPosition;
    this.ivVerticalSetPosition = ivVerticalSetPosition;
    this.llHorizontalGoToPosition = llHorizontalGoToPosition;
    this.llHorizontalSetPosition = llHorizontalSetPosition;
    this.rootLayout = rootLayout;
    this.verticalPtzDirectionControl = verticalPtzDirectionControl;
  }

  public abstract void setModel(@Nullable PTZCtrlViewModel model);

  @Nullable
  public PTZCtrlViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPtzCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns the binding registered for its id. With
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ptz_ctrl, root, attachToRoot);
  }

  public static FragmentPtzCtrlBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_ptz_ctrl. A null component means the default
    // DataBindingComponent is used.
    return (FragmentPtzCtrlBinding) bind(null, view, R.layout.fragment_ptz_ctrl);
  }
}
