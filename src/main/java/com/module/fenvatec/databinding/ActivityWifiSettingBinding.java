/*
 * Binds the activity_wifi_setting layout to a ConstraintLayout root and its app bar. inflate
 * builds the tree with no parent, binds the app_bar child and passes the content frame to the
 * constructor. The constructor keeps only the root and the app bar.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWifiSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FenvaTecAppbarBinding appbar;

  public ActivityWifiSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FenvaTecAppbarBinding appbar, @NonNull FrameLayout activityContainer) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout params.
    View v = inflater.inflate(com.module.fenvatec.R.layout.activity_wifi_setting, null, false);
    return new ActivityWifiSettingBinding((ConstraintLayout) v,
        FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
        (FrameLayout) v.findViewById(com.module.fenvatec.R.id.content));
  }
}
