/*
 * Binds the page snapshot card: the root CardView, its image, an item container and the
 * page-number text. inflate creates the view against the given parent and adds it only when
 * attachToParent is true. bind looks the children up by id and does not check them for null.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.module.base.R;

public final class LayoutSnapshotViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final TextView tvPageNumber;

  public LayoutSnapshotViewBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView itemContainer, @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnapshotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params to the root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snapshot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnapshotViewBinding bind(@NonNull View rootView) {
    return new LayoutSnapshotViewBinding((CardView) rootView, rootView.findViewById(R.id.image),
        rootView.findViewById(R.id.item_container), rootView.findViewById(R.id.tv_page_number));
  }
}
