/*
 * View binding for the loading-failed layout, a RelativeLayout with a retry button and a status
 * text. bind checks each child in turn. It either builds the binding or throws a
 * NullPointerException naming the first missing id. Only the root and the retry button are kept as
 * fields.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.module.fenvatec.R;

public final class LayoutFenvaTecLoadingFailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * tvStatus must exist for bind to succeed, but it is not stored.
   */
  public LayoutFenvaTecLoadingFailedBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFenvaTecLoadingFailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = (MaterialButton) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutFenvaTecLoadingFailedBinding((RelativeLayout) rootView, btnRetry,
          tvStatus);
    }
    // id still holds the lookup that failed. For example, it is R.id.tv_status when the button
    // exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
