/*
 * Declares the typed view fields and the bindable BasePlayEntity variable for the video control
 * strip. How values reach the views is left to a subclass that implements setViewModel.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.device.live.entity.BasePlayEntity;

public abstract class IncludeVideoFunctionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BasePlayEntity viewModel;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivPlayStateIcon;
    @NonNull
    public final ImageView ivPlayOpt;
    @NonNull
    public final ImageView ivSound;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observer slots the subclass
     * will register, and the four views are stored as given.
     */
    public IncludeVideoFunctionBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull ImageView ivPlayStateIcon
        , @NonNull ImageView ivPlayOpt
        , @NonNull ImageView ivSound
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivPlayStateIcon = ivPlayStateIcon;
        this.ivPlayOpt = ivPlayOpt;
        this.ivSound = ivSound;
    }

    /**
     * The implementation in IncludeVideoFunctionBindingImpl stores the entity and schedules a
     * rebind, and null is accepted.
     */
    public abstract void setViewModel(@Nullable BasePlayEntity ViewModel);

}
