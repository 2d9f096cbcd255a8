/*
 * Abstract data binding base for R.layout.fragment_auto_calibration. It holds the app bar binding,
 * the video container and frame, the calibrate button and a progress bar, which the concrete
 * subclass fills in.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutoCalibrationBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static block below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The subclass passes null here when the app bar view was not found in the layout.
     */
    @NonNull
    public final FenvaTecAppbarBinding appBar;
    @NonNull
    public final ConstraintLayout autoCalibrationVideoCl;
    @NonNull
    public final FrameLayout videoFrame;
    @NonNull
    public final TextView calibrateButton;
    @NonNull
    public final ProgressBar loadingProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentAutoCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FenvaTecAppbarBinding appBar
        , ConstraintLayout autoCalibrationVideoCl
        , FrameLayout videoFrame
        , TextView calibrateButton
        , ProgressBar loadingProgress
    ) {
        // The subclass passes 0, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.autoCalibrationVideoCl = autoCalibrationVideoCl;
        this.videoFrame = videoFrame;
        this.calibrateButton = calibrateButton;
        this.loadingProgress = loadingProgress;
    }

    @NonNull
    public static FragmentAutoCalibrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout through DataBindingUtil with the default component,
        // which picks the generated binding class; the view is attached only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, com.module.fenvatec.R.layout.fragment_auto_calibration, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
