/*
 * Declares the abstract binding type for the album preview's landscape top bar. It holds
 * references to the title, device name, select and share views and their containers, together with
 * the bound AlbumsPreviewViewModel. A concrete subclass passes the resolved views into the
 * constructor and implements setViewModel to store the model and schedule a refresh.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.viewmodel.AlbumsPreviewViewModel;

public abstract class AlbumsPreviewLandTopBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final FrameLayout backLayout;
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final FrameLayout downloadLayout;
    @NonNull
    public final FrameLayout selectLayout;
    @NonNull
    public final ConstraintLayout deviceLayout;
    @NonNull
    public final TextView deviceNameView;

    @Bindable
    public AlbumsPreviewViewModel mViewModel;

    /**
     * The views arrive in the order the subclass unpacks them from its bindings array, so the
     * parameter order here must match that call. _localFieldCount sizes the LiveData observer
     * slots kept by ViewDataBinding.
     */
    public AlbumsPreviewLandTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ConstraintLayout titleLayout
        , ImageView ivBack
        , ImageView ivDelete
        , ImageView ivDownload
        , ImageView selectIcon
        , ImageView shareIcon
        , FrameLayout backLayout
        , FrameLayout deleteLayout
        , FrameLayout layoutDeviceName
        , FrameLayout downloadLayout
        , FrameLayout selectLayout
        , FrameLayout layoutShare
        , FrameLayout layoutTitle
        , ConstraintLayout deviceLayout
        , TextView deviceNameView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.titleLayout = titleLayout;
        this.selectIcon = selectIcon;
        this.shareIcon = shareIcon;
        this.selectLayout = selectLayout;
        this.backLayout = backLayout;
        this.deleteLayout = deleteLayout;
        this.downloadLayout = downloadLayout;
        this.deviceLayout = deviceLayout;
        this.deviceNameView = deviceNameView;
    }

    public abstract void setViewModel(@Nullable AlbumsPreviewViewModel viewModel);
}
