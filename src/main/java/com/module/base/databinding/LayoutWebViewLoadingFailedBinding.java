/*
 * Binds the web-view loading-failure layout and keeps the root RelativeLayout and the retry
 * button. bind requires both the retry button and the status text. The status text is passed to
 * the constructor but is not stored.
 */
package com.module.base.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.base.R;

public final class LayoutWebViewLoadingFailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  public LayoutWebViewLoadingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebViewLoadingFailedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The retry button is looked up first, so if both views are missing the message names
      // btn_retry.
      id = R.id.btn_retry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws after both lookups succeed.
      return new LayoutWebViewLoadingFailedBinding((RelativeLayout) rootView, btnRetry, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
