/*
 * Binds the message_dialog layout: a LinearLayout root holding title and message TextViews, a
 * content LinearLayout, and positive and negative Buttons with a divider View. The inflate
 * overloads create the tree from the layout resource and pass the root to bind. bind checks six
 * children by id and then constructs the binding. The root is exposed twice, through getRoot and
 * through the rootLayout field.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obrora.uikit.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, and does no separate lookup for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button negativeButton;

  private MessageDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull LinearLayout contentLayout, @NonNull Button positiveButton, @NonNull View divider, @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.positiveButton = positiveButton;
    this.divider = divider;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout gets no findViewById call because it is the root itself; only the six children
      // are searched.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.positive_button;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }
      // The lookups follow field order, so a layout missing both divider and negative_button
      // reports divider.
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
      // The root is cast twice to fill both rootView and rootLayout; a root of another type throws
      // ClassCastException before any binding exists.
      return new MessageDialogBinding((LinearLayout) rootView, (LinearLayout) rootView, titleText, messageText, contentLayout, positiveButton, divider, negativeButton);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
