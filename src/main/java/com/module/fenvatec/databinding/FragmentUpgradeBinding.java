package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.progress.CircleProgress;

/**
 * Holds the views of the upgrade screen so callers reach the progress circle and status text
 * directly. Every field is set once here and is never null.
 */
public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FenvaTecAppbarBinding appbar;

  @NonNull
  public final CircleProgress progress;

  @NonNull
  public final TextView statusText;

  public FragmentUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull FenvaTecAppbarBinding appbar, @NonNull CircleProgress progress,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progress = progress;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
