/*
 * Holds typed references to the main activity layout's root and its bottom navigation view.
 * inflate creates the view tree from activity_main and hands the root and the views found by id to
 * the constructor.
 */
package com.module.home.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull FrameLayout mainFragmentContainer,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are not resolved against
    // any container, and attaching the view is left to the caller.
    View root = inflater.inflate(com.module.home.R.layout.activity_main, null, false);
    // The cast throws ClassCastException if activity_main's root is not a ConstraintLayout.
    // findViewById returns null for an absent id despite the @NonNull annotations.
    return new ActivityMainBinding((ConstraintLayout) root, root.findViewById(com.module.home.R.id.main_container),
        root.findViewById(com.module.home.R.id.fragment_container), root.findViewById(com.module.home.R.id.bottom_navigation));
  }
}
