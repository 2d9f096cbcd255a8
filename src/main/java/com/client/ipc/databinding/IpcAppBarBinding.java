/*
 * Holds direct references to the title bar's views under a Toolbar root: start and end icons, a
 * second end icon, end text, the title, and the three layouts holding them. Nothing here looks
 * views up. The constructor takes each view ready-made, and getRoot returns the root it was given.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/ipc_app_bar (the live view's title bar), built by ActivityIpcPreviewBindingImpl.bindAppBar. */
public final class IpcAppBarBinding implements ViewBinding {
  @NonNull private final Toolbar rootView;
  @NonNull public final ImageView ivEnd;
  @NonNull public final ImageView ivEnd2;
  @NonNull public final ImageView ivStart;
  @NonNull public final LinearLayout layoutEnd;
  @NonNull public final FrameLayout layoutMiddle;
  @NonNull public final FrameLayout layoutStart;
  /**
   * Has the same type as rootView but is passed separately, and the constructor does not check
   * whether both are one view.
   */
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView tvEnd;
  @NonNull public final TextView tvTitle;

  public IpcAppBarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivEnd, @NonNull ImageView ivEnd2,
      @NonNull ImageView ivStart, @NonNull LinearLayout layoutEnd, @NonNull FrameLayout layoutMiddle,
      @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar, @NonNull TextView tvEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivEnd2 = ivEnd2;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutMiddle = layoutMiddle;
    this.layoutStart = layoutStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
