/*
 * Binds the permission dialog layout. inflate creates the view without a parent, and bind finds
 * both buttons, the divider, the button row and the message text by id. The instance keeps only
 * the root, the two buttons and the message.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.module.base.R;

public final class LayoutPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button posBtn;

  @NonNull
  public final Button negBtn;

  @NonNull
  public final TextView tvMessage;

  public LayoutPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button posBtn,
      @NonNull Button negBtn, @NonNull View line, @NonNull LinearLayout llButtons,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.posBtn = posBtn;
    this.negBtn = negBtn;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_permission_dialog, null, false));
  }

  @NonNull
  public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
    int id = R.id.pos_btn;
    Button posBtn = rootView.findViewById(id);
    Button negBtn = rootView.findViewById(R.id.neg_btn);
    View line = rootView.findViewById(R.id.line);
    LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
    TextView tvMessage = rootView.findViewById(R.id.tv_message);
    // All five lookups are checked together, so a missing view fails here rather than later
    // through a field. The message does not say which view is absent.
    if (posBtn == null || negBtn == null || line == null || llButtons == null || tvMessage == null) {
      throw new NullPointerException("Missing required view in layout_permission_dialog");
    }
    // The layout's top view must be a LinearLayout, or this cast throws.
    return new LayoutPermissionDialogBinding((LinearLayout) rootView, posBtn, negBtn, line, llButtons,
        tvMessage);
  }
}
