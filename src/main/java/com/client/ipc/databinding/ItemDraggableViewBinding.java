/*
 * Holds the views of a draggable item layout: bind casts the given root to ConstraintLayout and
 * looks up its label_text TextView, and getRoot returns that root.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDraggableViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  public ItemDraggableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraggableViewBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ItemDraggableViewBinding((ConstraintLayout) rootView,
        (TextView) rootView.findViewById(com.client.ipc.R.id.label_text));
  }
}
