/*
 * Declares the playback fragment's binding. It exposes the layout's views, including two nested
 * bindings for an included title bar and video-function panel, and two bindable view models: one
 * for playback and one for the activity. Both setters are abstract, so a concrete subclass decides
 * how each model is stored and when the views refresh.
 */
package com.client.ipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIpcPlaybackBinding extends ViewDataBinding {

	/**
	 * Two independent view models can be bound, each with its own setter, and either may be null.
	 */
	@Bindable
	public com.client.ipc.viewmodel.IpcPlaybackViewModel mPlaybackViewModel;
	@Bindable
	public com.client.ipc.viewmodel.IpcActivityViewModel mActivityViewModel;

	@NonNull
    public final android.widget.TextView tipTextView;
	@NonNull
    public final android.widget.FrameLayout videoContainer;
	@NonNull
    public final android.widget.ProgressBar loadingProgress;
	@NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
	/**
	 * titleBarLand and videoFunction are binding objects rather than views, so their own views are
	 * reached through them.
	 */
	@NonNull
    public final com.client.ipc.databinding.PlaybackTitleBarLandBinding titleBarLand;
	@NonNull
    public final android.widget.FrameLayout controlsFrame;
	@NonNull
    public final com.client.ipc.databinding.PlaybackIncludeVideoFunctionBinding videoFunction;
	@NonNull
    public final android.widget.Chronometer elapsedChronometer;
	@NonNull
    public final com.obrora.uikit.gestureseekbar.GestureSeekBar progressSeekBar;

    /**
     * Arguments arrive in a fixed order from the subclass. The two binding parameters are stored
     * under the shorter field names titleBarLand and videoFunction.
     */
    public FragmentIpcPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tipTextView, android.widget.FrameLayout videoContainer, android.widget.ProgressBar loadingProgress, androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout, com.client.ipc.databinding.PlaybackTitleBarLandBinding titleBarLandBinding, android.widget.FrameLayout controlsFrame, com.client.ipc.databinding.PlaybackIncludeVideoFunctionBinding videoFunctionBinding, android.widget.Chronometer elapsedChronometer, com.obrora.uikit.gestureseekbar.GestureSeekBar progressSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipTextView = tipTextView;
        this.videoContainer = videoContainer;
        this.loadingProgress = loadingProgress;
        this.rootConstraintLayout = rootConstraintLayout;
        this.titleBarLand = titleBarLandBinding;
        this.controlsFrame = controlsFrame;
        this.videoFunction = videoFunctionBinding;
        this.elapsedChronometer = elapsedChronometer;
        this.progressSeekBar = progressSeekBar;
    }
    public abstract void setPlaybackViewModel(@Nullable com.client.ipc.viewmodel.IpcPlaybackViewModel playbackViewModel);
    public abstract void setActivityViewModel(@Nullable com.client.ipc.viewmodel.IpcActivityViewModel activityViewModel);

}
