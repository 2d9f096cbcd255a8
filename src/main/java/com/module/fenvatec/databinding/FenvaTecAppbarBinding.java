/*
 * Binds the app bar layout, whose root is a Toolbar, to typed fields for its start and end slots,
 * its icon and its texts. bind is the only entry point. It finds each child by id, casts the root
 * to Toolbar and passes everything to the constructor, which keeps a subset in final fields. A
 * missing child ends in a NullPointerException that names the resource, so a caller gets either a
 * filled binding or an exception. Other bindings reuse this class by calling bind on an included
 * app bar view.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.module.fenvatec.R;

public final class FenvaTecAppbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives all nine views found by bind, but ivEnd and layoutMiddle are not stored. rootView and
   * toolbar both receive the same Toolbar instance from bind.
   */
  public FenvaTecAppbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd, @NonNull FrameLayout layoutMiddle,
      @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar, @NonNull TextView tvEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its id into id before searching. Breaking out of the labeled block leaves
   * id pointing at the child that was not found, and the code after the block turns that into an
   * error. Success returns from inside the block.
   */
  @NonNull
  public static FenvaTecAppbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = (ImageView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_end;
      FrameLayout layoutEnd = (FrameLayout) rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout layoutMiddle = (FrameLayout) rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout layoutStart = (FrameLayout) rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the toolbar. A root of any other type
      // fails with ClassCastException instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FenvaTecAppbarBinding(toolbar, ivEnd, ivStart, layoutEnd,
          layoutMiddle, layoutStart, toolbar, tvEnd, tvTitle);
    }
    // Converts the failed id into its resource name in package:type/entry form, so the exception
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
