/*
 * View binding for the message toolbar layout. bind takes an already inflated Toolbar root, looks
 * up the back, filter, action, title and subtitle views by id, and stores each in a final field.
 * MessageManagerFragmentBinding reaches it by calling bind on the view with the toolbar id, so
 * this class never inflates anything itself.
 */
package com.client.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class LayoutMessageToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivFilter;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  public LayoutMessageToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageFilterView ivFilter, @NonNull ImageView ivAction, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivAction = ivAction;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageToolbarBinding bind(@NonNull View rootView) {
    // The root is cast to Toolbar, so passing any other view type throws ClassCastException; each
    // findViewById result is stored exactly as returned.
    return new LayoutMessageToolbarBinding((Toolbar) rootView, rootView.findViewById(com.client.message.R.id.iv_back),
        rootView.findViewById(com.client.message.R.id.iv_filter), rootView.findViewById(com.client.message.R.id.iv_action),
        (Toolbar) rootView, rootView.findViewById(com.client.message.R.id.tv_title), rootView.findViewById(com.client.message.R.id.tv_subtitle));
  }
}
