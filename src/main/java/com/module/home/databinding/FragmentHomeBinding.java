/*
 * Binds the home fragment layout. inflate builds the view tree, looks up the map container and
 * status bar by id, and hands the included toolbar to LayoutHomeToolbarBinding.bind, so the
 * toolbar's children are reached through the nested toolbar field.
 */
package com.module.home.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutHomeToolbarBinding toolbar;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapView,
      @NonNull View statusBar, @NonNull LayoutHomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout params from parent without attaching
    // it yet.
    View root = inflater.inflate(com.module.home.R.layout.fragment_home, parent, false);
    // Attaches by hand after inflation. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    // The view with id toolbar must be a Toolbar, since bind casts it.
    return new FragmentHomeBinding((LinearLayout) root, root.findViewById(com.module.home.R.id.map_view),
        root.findViewById(com.module.home.R.id.status_bar), LayoutHomeToolbarBinding.bind(root.findViewById(com.module.home.R.id.toolbar)));
  }
}
