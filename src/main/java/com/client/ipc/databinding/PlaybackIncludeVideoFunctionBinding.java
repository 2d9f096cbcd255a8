package com.client.ipc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.obrora.uikit.pressed.PressedImageView;

/**
 * Abstract binding for the playback function bar. It has two independent variables,
 * IpcPlaybackViewModel and IpcActivityViewModel. btnSpeed is a LinearLayout rather than a
 * PressedImageView, so code that loops over the buttons must treat it apart.
 */
public abstract class PlaybackIncludeVideoFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final PressedImageView btnSnapshot;

  @NonNull
  public final PressedImageView btnRecord;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final PressedImageView btnPlay;

  @NonNull
  public final PressedImageView btnPrev;

  @NonNull
  public final PressedImageView btnNext;

  @NonNull
  public final PressedImageView btnMute;

  @NonNull
  public final PressedImageView btnTalk;

  @NonNull
  public final PressedImageView btnQuality;

  @NonNull
  public final PressedImageView btnCapture;

  @NonNull
  public final PressedImageView btnFullscreen;

  @NonNull
  public final PressedImageView btnSettings;

  @NonNull
  public final PressedImageView btnHistory;

  @Bindable
  public IpcPlaybackViewModel mPlaybackViewModel;

  @Bindable
  public IpcActivityViewModel mActivityViewModel;

  /**
   * Most buttons share the PressedImageView type. Callers passing views out of this parameter
   * order compile fine but wire the wrong view to each field.
   */
  public PlaybackIncludeVideoFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout controlLayout,
      Guideline guideline1, Guideline guideline, PressedImageView btnSnapshot,
      PressedImageView btnRecord, LinearLayout btnSpeed, PressedImageView btnPlay,
      PressedImageView btnPrev, PressedImageView btnNext, PressedImageView btnMute,
      PressedImageView btnTalk, PressedImageView btnQuality, PressedImageView btnCapture,
      PressedImageView btnFullscreen, PressedImageView btnSettings, PressedImageView btnHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.controlLayout = controlLayout;
    this.btnSnapshot = btnSnapshot;
    this.btnRecord = btnRecord;
    this.btnSpeed = btnSpeed;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.btnMute = btnMute;
    this.btnTalk = btnTalk;
    this.btnQuality = btnQuality;
    this.btnCapture = btnCapture;
    this.btnFullscreen = btnFullscreen;
    this.btnSettings = btnSettings;
    this.btnHistory = btnHistory;
  }

  /**
   * May be null. Setting it leaves the activity view model unchanged.
   */
  public abstract void setPlaybackViewModel(@Nullable IpcPlaybackViewModel playbackViewModel);

  /**
   * May be null. Setting it leaves the playback view model unchanged.
   */
  public abstract void setActivityViewModel(@Nullable IpcActivityViewModel activityViewModel);
}
