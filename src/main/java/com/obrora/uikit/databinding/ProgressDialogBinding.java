/*
 * Binds the progress_dialog layout: a ConstraintLayout root with a message TextView, a
 * CircleProgress, a SeparatedEditText, and positive and negative Buttons around a divider View.
 * The inflate overloads build the tree and pass its root to bind. bind resolves six children by id
 * in field order and builds the binding only if each is found. The root is exposed both through
 * getRoot and through the rootLayout field.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.obrora.uikit.R;
import com.obrora.uikit.edittext.SeparatedEditText;
import com.obrora.uikit.progress.CircleProgress;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child; bind passes the same cast root for this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CircleProgress progressView;

  @NonNull
  public final SeparatedEditText contentText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button negativeButton;

  private ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView messageText, @NonNull CircleProgress progressView, @NonNull SeparatedEditText contentText, @NonNull Button positiveButton, @NonNull View divider, @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.progressView = progressView;
    this.contentText = contentText;
    this.positiveButton = positiveButton;
    this.divider = divider;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view with attachToRoot false makes the inflater return the root of
    // progress_dialog rather than the parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.progress_view;
      // findViewById returns whatever view has this id, and the assignment to CircleProgress
      // throws ClassCastException if the layout declares another type there.
      CircleProgress progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.content_text;
      SeparatedEditText contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.positive_button;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.negative_button;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }
      // Only reached when all six lookups returned non-null, so every field of the binding is set.
      return new ProgressDialogBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, messageText, progressView, contentText, positiveButton, divider, negativeButton);
    }
    // Built from the id left by the last lookup before the break; if the SeparatedEditText is
    // missing, the name is that of R.id.content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
