package com.client.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the message manager screen. The toolbar is a nested binding whose root is a
 * separate view inside rootView.
 */
public final class MessageManagerFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutMessageToolbarBinding toolbarBinding;

  /**
   * tabLayout and toolbarBinding are stored. getRoot returns rootView.
   */
  public MessageManagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull View viewDivider,
      @NonNull TabLayout tabLayout, @NonNull LayoutMessageToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
