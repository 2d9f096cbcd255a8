/*
 * Wraps the inflated connecting view of the setup flow, keeping its root, circular progress view
 * and status text in final fields so the flow can update progress and status.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.progress.CircleProgress;

/**
 * Connecting layout binding for the setup flow.
 */
public final class LayoutSetupConnectingBinding implements ViewBinding {
    @NonNull
    public final CircleProgress progressIndicator;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Argument order matches the fields: root, progress view, then status text.
     */
    public LayoutSetupConnectingBinding(@NonNull RelativeLayout rootView, @NonNull CircleProgress progressIndicator, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
