/*
 * Declares the typed view fields and the bindable view model for the activity zone fragment
 * binding. A subclass supplies the concrete views and implements setViewModel. The three included
 * layouts are exposed as binding objects of their own, so their views are reached through those
 * objects.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel;

public abstract class FragmentActivityZoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivExtra;
    /**
     * An included layout kept as its own binding; the subclass passes the view model down to it
     * and runs its pending bindings.
     */
    @NonNull
    public final ActivityZoneLandToolsBinding landTools;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ActivityZoneTopBarBinding topBar;
    @NonNull
    public final ActivityZoneFunDescBinding funDesc;
    @NonNull
    public final FrameLayout videoFrame;
    /**
     * Written by the subclass's setViewModel; executeBindings and the click callbacks there read
     * it.
     */
    @Bindable
    public ActivityZoneViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable fields the binding can track; the subclass passes
     * 4.
     */
    public FragmentActivityZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , ImageView ivExtra
        , ActivityZoneLandToolsBinding landTools
        , ConstraintLayout rootLayout
        , ActivityZoneTopBarBinding topBar
        , ActivityZoneFunDescBinding funDesc
        , FrameLayout videoFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivExtra = ivExtra;
        this.landTools = landTools;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.funDesc = funDesc;
        this.videoFrame = videoFrame;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ActivityZoneViewModel viewModel);

}
