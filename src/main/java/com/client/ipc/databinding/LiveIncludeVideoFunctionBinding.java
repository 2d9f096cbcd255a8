/*
 * Declares the button views of the live-preview function bar and the bindable IpcPreviewViewModel
 * they are bound to. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.ipc.viewmodel.IpcPreviewViewModel;

public abstract class LiveIncludeVideoFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnSnapshot;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final ImageView btnPtz;

  @NonNull
  public final ImageView btnZoom;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnQuality;

  @NonNull
  public final ImageView btnTalk;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnPreset;

  @NonNull
  public final ImageView btnTrack;

  @NonNull
  public final ImageView btnLight;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnHistory;

  /**
   * Holds the view model given to setViewModel; the binding pass reads from it.
   */
  @Bindable
  public IpcPreviewViewModel mViewModel;

  /**
   * Each button argument is stored in the field with the same name, so a caller must pass the
   * views in this order: the root layout, then the buttons from btnSnapshot to btnHistory.
   */
  public LiveIncludeVideoFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView btnSnapshot, ImageView btnRecord,
      ImageView btnMic, ImageView btnSpeaker, ImageView btnPtz, ImageView btnZoom,
      ImageView btnFlip, ImageView btnMute, ImageView btnFullscreen, ImageView btnQuality,
      ImageView btnTalk, ImageView btnCapture, ImageView btnPreset, ImageView btnTrack,
      ImageView btnLight, ImageView btnSettings, ImageView btnHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnSnapshot = btnSnapshot;
    this.btnRecord = btnRecord;
    this.btnMic = btnMic;
    this.btnSpeaker = btnSpeaker;
    this.btnPtz = btnPtz;
    this.btnZoom = btnZoom;
    this.btnFlip = btnFlip;
    this.btnMute = btnMute;
    this.btnFullscreen = btnFullscreen;
    this.btnQuality = btnQuality;
    this.btnTalk = btnTalk;
    this.btnCapture = btnCapture;
    this.btnPreset = btnPreset;
    this.btnTrack = btnTrack;
    this.btnLight = btnLight;
    this.btnSettings = btnSettings;
    this.btnHistory = btnHistory;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable IpcPreviewViewModel viewModel);
}
