/*
 * Abstract binding for the video-line screen. It holds typed references to that layout's views and
 * two bindable view models, one for the activity and one for the video line. The constructor
 * receives the views in a fixed positional order and stores them. Subclasses implement the two
 * setters that hand the view models to the binding.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.obrora.uikit.timeline.VideoTimeLine;

/**
 * Callers work through this abstract type; a concrete subclass supplies the setters and the
 * binding logic.
 */
public abstract class FragmentIpcVideolineBinding extends ViewDataBinding {

    // variables

    @Bindable
    public IpcVideoLineViewModel mVideoLineViewModel;
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout timelineLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView weekText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView playIcon;

    /**
     * Bindable field for the activity-level view model; subclasses receive it through
     * setActivityViewModel.
     */
    @Bindable
    public IpcActivityViewModel mViewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoTimeLine timeLine;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * Views are passed positionally, so a subclass must pass them in exactly this order.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public FragmentIpcVideolineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, ConstraintLayout rootLayout, TextView titleText, View dividerLine
        , LinearLayout bottomLayout, ImageView playIcon, Guideline topGuideline, Guideline guideline
        , Guideline bottomGuideline, ImageView backIcon, ConstraintLayout toolbarLayout
        , ProgressBar loadingBar, TextView startTimeText, TextView endTimeText, TextView dateText
        , ImageView emptyIcon, TextView weekText, ConstraintLayout timelineLayout, RecyclerView recordList
        , VideoTimeLine timeLine, ConstraintLayout emptyLayout, TextView emptyText
        , ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.playIcon = playIcon;
        this.guideline = guideline;
        this.backIcon = backIcon;
        this.toolbarLayout = toolbarLayout;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.dateText = dateText;
        this.weekText = weekText;
        this.timelineLayout = timelineLayout;
        this.recordList = recordList;
        this.timeLine = timeLine;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    /**
     * Both setters accept null, so an implementation has to handle a missing view model.
     */
    public abstract void setActivityViewModel(@Nullable IpcActivityViewModel viewModel);

    public abstract void setVideoLineViewModel(@Nullable IpcVideoLineViewModel videoLineViewModel);

}
