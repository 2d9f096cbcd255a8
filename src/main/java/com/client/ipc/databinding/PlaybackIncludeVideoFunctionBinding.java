/*
 * Declares the views of the playback function bar, in a portrait layout and a landscape layout. It
 * also declares two bindable view models, one for playback and one for the activity. A subclass
 * passes the views to the constructor and implements both setters.
 */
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
 * IpcPlaybackViewModel and IpcActivityViewModel. layoutMore is a LinearLayout rather than a
 * PressedImageView, so code that loops over the buttons must treat it apart.
 */
public abstract class PlaybackIncludeVideoFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutLand;

  @NonNull
  public final ConstraintLayout layoutPortrait;

  @NonNull
  public final PressedImageView btnDownload;

  @NonNull
  public final PressedImageView btnRecord;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final PressedImageView btnCapture;

  @NonNull
  public final PressedImageView btnSpeed;

  @NonNull
  public final PressedImageView btnSpeedLand;

  @NonNull
  public final PressedImageView btnFrame;

  @NonNull
  public final PressedImageView btnFrameLand;

  @NonNull
  public final PressedImageView btnFullscreen;

  @NonNull
  public final PressedImageView btnPlay;

  @NonNull
  public final PressedImageView btnPlayLand;

  @NonNull
  public final PressedImageView btnSound;

  @NonNull
  public final PressedImageView btnSoundLand;

  /**
   * Each variable has its own setter, so either view model can be set or replaced without the
   * other.
   */
  @Bindable
  public IpcPlaybackViewModel mPlaybackViewModel;

  @Bindable
  public IpcActivityViewModel mActivityViewModel;

  /**
   * Fields are filled by position, not by matching names: for example the argument passed as
   * btnSnapshot becomes btnDownload, btnPlay becomes btnCapture and btnCapture becomes btnPlay, so
   * callers must keep this order.
   */
  public PlaybackIncludeVideoFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout controlLayout,
      Guideline guideline1, Guideline guideline, PressedImageView btnSnapshot,
      PressedImageView btnRecord, LinearLayout btnSpeed, PressedImageView btnPlay,
      PressedImageView btnPrev, PressedImageView btnNext, PressedImageView btnMute,
      PressedImageView btnTalk, PressedImageView btnQuality, PressedImageView btnCapture,
      PressedImageView btnFullscreen, PressedImageView btnSettings, PressedImageView btnHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLand = rootLayout;
    this.layoutPortrait = controlLayout;
    this.btnDownload = btnSnapshot;
    this.btnRecord = btnRecord;
    this.layoutMore = btnSpeed;
    this.btnCapture = btnPlay;
    this.btnSpeed = btnPrev;
    this.btnSpeedLand = btnNext;
    this.btnFrame = btnMute;
    this.btnFrameLand = btnTalk;
    this.btnFullscreen = btnQuality;
    this.btnPlay = btnCapture;
    this.btnPlayLand = btnFullscreen;
    this.btnSound = btnSettings;
    this.btnSoundLand = btnHistory;
  }

  /**
   * Implementations store the playback view model and request a rebind.
   */
  public abstract void setPlaybackViewModel(@Nullable IpcPlaybackViewModel playbackViewModel);

  /**
   * Implementations store the activity view model and request a rebind.
   */
  public abstract void setActivityViewModel(@Nullable IpcActivityViewModel activityViewModel);
}
