/*
 * Binds the activity_device_rename layout and exposes its views as fields. inflate creates the
 * view tree and passes it to bind. bind casts the root to LinearLayout and looks up the app bar
 * and the content frame by id. Callers either inflate a new tree or call bind on a view already
 * inflated, and both paths end in bind.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class ActivityDeviceRenameBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  @NonNull
  public final android.widget.FrameLayout content;

  private ActivityDeviceRenameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout rootLayout, @NonNull FenvaTecAppbarBinding appBar, @NonNull android.widget.FrameLayout content) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_device_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRenameBinding bind(@NonNull View rootView) {
    return new ActivityDeviceRenameBinding((android.widget.LinearLayout) rootView,
        (android.widget.LinearLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (android.widget.FrameLayout) rootView.findViewById(R.id.content));
  }
}
