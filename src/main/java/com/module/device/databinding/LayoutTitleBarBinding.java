/*
 * View binding for a toolbar title bar. bind looks up each required child by id under the given
 * root, stops at the first one missing and throws NullPointerException naming that id's resource
 * name. On success it builds the binding, which keeps the root, the start icon and the two text
 * views as fields; the other views it looks up serve only the presence check.
 */
package com.module.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.module.device.R;

public final class LayoutTitleBarBinding implements ViewBinding {

  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleBarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd, @NonNull FrameLayout layoutMiddle,
      @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar, @NonNull TextView tvEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root must itself be the Toolbar: it is cast, not searched, so any other view type throws
   * ClassCastException once the first five lookups have passed.
   */
  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so the code after the labelled block knows which view
    // was missing.
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_end;
      FrameLayout layoutEnd = rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout layoutMiddle = rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      // The same Toolbar instance is passed twice below, as rootView and as toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding(toolbar, ivEnd, ivStart, layoutEnd, layoutMiddle,
          layoutStart, toolbar, tvEnd, tvTitle);
    }
    // Example: if tv_end is absent, id is R.id.tv_end here, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
