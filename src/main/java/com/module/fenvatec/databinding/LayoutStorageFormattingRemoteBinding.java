/*
 * View binding holder for the remote formatting layout. The constructor takes six views but stores
 * only the LinearLayout root, the progress bar and the second text view. Those three views are the
 * only ones callers can reach through this object.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutStorageFormattingRemoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvText1;

  public LayoutStorageFormattingRemoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout llProgress, @NonNull ProgressBar progress,
      @NonNull TextView tvText, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
