/*
 * Binds the web-view app bar layout, whose root is itself the AppBarLayout, so appBar and rootView
 * are the same view. bind resolves eight children inside a labelled block, and a break leaves id
 * holding the resource id of the absent child. The instance keeps the start icon, end layout, end
 * text and title beyond the root.
 */
package com.module.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.module.base.R;

public final class LayoutWebViewAppbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView titleText;

  public LayoutWebViewAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView endIcon, @NonNull ImageView startIcon,
      @NonNull FrameLayout layoutEnd, @NonNull FrameLayout layoutMiddle,
      @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar, @NonNull TextView endText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.startIcon = startIcon;
    this.layoutEnd = layoutEnd;
    this.endText = endText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebViewAppbarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException instead of a missing-view error.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // id is reassigned before each lookup, and this order decides which view is named. For
      // example, if iv_start and tv_title are both missing, iv_start is reported.
      id = R.id.iv_end;
      ImageView endIcon = rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as appBar.
      return new LayoutWebViewAppbarBinding((AppBarLayout) rootView, appBar, endIcon, startIcon,
          layoutEnd, layoutMiddle, layoutStart, toolbar, endText, titleText);
    }
    // This is reached only through a break. getResourceName gives the full package:type/name form
    // and throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
