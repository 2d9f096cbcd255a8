/*
 * Declares the view fields and the bindable view model for the live preview fragment's layout, and
 * leaves the binding logic to a subclass. The subclass constructor passes the inflated views in
 * once, and they stay fixed because every view field is final. Only mViewModel can change, through
 * the abstract setViewModel.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.obrora.uikit.ptzcontrol.RectangularView;

public abstract class FragmentIpcPreviewBinding extends ViewDataBinding {
  @Bindable
  public IpcPreviewViewModel mViewModel;

  @NonNull
  public final FrameLayout funContentFl;

  /**
   * Holds the binding object for an included title bar layout, unlike the fields that hold plain
   * views.
   */
  @NonNull
  public final LiveTitleBarLandBinding videoTitleBarLand;

  @NonNull
  public final FrameLayout liveVideoFl;

  @NonNull
  public final LiveIncludeVideoFunctionBinding liveVideoFun;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final FrameLayout videoContainerFl;

  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final Chronometer timeChronometer;

  @NonNull
  public final RectangularView touchPtzBoxView;

  @NonNull
  public final RectangularView ptzRectView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is stored unchanged in the final field of the same name.
   */
  public FragmentIpcPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout funContentFl, LiveTitleBarLandBinding videoTitleBarLand, FrameLayout liveVideoFl,
      LiveIncludeVideoFunctionBinding liveVideoFun, ProgressBar loadingProgress, FrameLayout videoContainerFl,
      ConstraintLayout rootParent, Chronometer timeChronometer, RectangularView touchPtzBoxView,
      RectangularView ptzRectView, RelativeLayout topLayout, RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funContentFl = funContentFl;
    this.videoTitleBarLand = videoTitleBarLand;
    this.liveVideoFl = liveVideoFl;
    this.liveVideoFun = liveVideoFun;
    this.loadingProgress = loadingProgress;
    this.videoContainerFl = videoContainerFl;
    this.rootParent = rootParent;
    this.timeChronometer = timeChronometer;
    this.touchPtzBoxView = touchPtzBoxView;
    this.ptzRectView = ptzRectView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setViewModel(@Nullable IpcPreviewViewModel viewModel);
}
