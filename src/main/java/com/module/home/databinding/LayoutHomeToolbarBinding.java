/*
 * Gives typed access to the home toolbar's back, menu and avatar views. bind takes an already
 * inflated Toolbar and finds each child by id inside it, so the same Toolbar serves as both
 * rootView and layoutRootView.
 */
package com.module.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageFilterView avatarView;

  public LayoutHomeToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIcon,
      @NonNull ImageView menuIcon, @NonNull ImageFilterView avatarView,
      @NonNull Toolbar layoutRootView, @NonNull TextView mapType) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
    // Any view that is not a Toolbar fails this cast with ClassCastException. The lookups below
    // search only the toolbar's own subtree.
    Toolbar toolbar = (Toolbar) rootView;
    // The toolbar is passed twice, once as rootView and once as layoutRootView, and a child
    // missing from the toolbar arrives as null.
    return new LayoutHomeToolbarBinding(toolbar, toolbar.findViewById(com.module.home.R.id.back_icon),
        toolbar.findViewById(com.module.home.R.id.menu_icon), toolbar.findViewById(com.module.home.R.id.avatar_view),
        toolbar, toolbar.findViewById(com.module.home.R.id.map_type));
  }
}
