/*
 * Wraps the inflated storage-formatting view, keeping its root LinearLayout, progress bar and
 * message text in final fields so formatting progress and status can be shown while it runs.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Layout binding that shows storage formatting progress.
 */
public final class LayoutStorageFormattingBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Argument order: root, icon, content layout, progress bar, title, message; root and content
     * layout share a type, so swapping them compiles silently.
     */
    public LayoutStorageFormattingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
