/*
 * Declares the abstract binding type for a video seek bar layout. It holds the seek bar, its
 * container, the time and duration texts and an action image, plus the bound VideoPagerViewModel
 * that implementations set through setVideoPagerViewModel.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.viewmodel.VideoPagerViewModel;

public abstract class AlbumsPreviewSeekbarBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final ImageView actionImageView;
    @NonNull
    public final TextView durationTextView;

    @Bindable
    public VideoPagerViewModel mVideoPagerViewModel;

    /**
     * Views arrive already resolved from the layout and are stored as given. _localFieldCount
     * sizes the observer slots kept by ViewDataBinding.
     */
    public AlbumsPreviewSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBar
        , ConstraintLayout containerLayout
        , TextView timeTextView
        , ImageView actionImageView
        , TextView durationTextView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.containerLayout = containerLayout;
        this.timeTextView = timeTextView;
        this.actionImageView = actionImageView;
        this.durationTextView = durationTextView;
    }

    public abstract void setVideoPagerViewModel(@Nullable VideoPagerViewModel videoPagerViewModel);
}
