/*
 * View binding for the message manager screen: a RelativeLayout root holding a TabLayout, a nested
 * toolbar binding and a network tips view. inflate delegates to bind, which looks the children up
 * by id and builds the toolbar binding by calling LayoutMessageToolbarBinding.bind on the view
 * with the toolbar id.
 */
package com.client.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class MessageManagerFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutMessageToolbarBinding toolbarBinding;

  @NonNull
  public final View networkTips;

  public MessageManagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull View viewDivider,
      @NonNull TabLayout tabLayout, @NonNull LayoutMessageToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    // networkTips is looked up from the root here in the constructor rather than passed in, so it
    // holds whatever findViewById returns for network_tips.
    this.networkTips = rootView.findViewById(com.client.message.R.id.network_tips);
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageManagerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return bind(inflater.inflate(com.client.message.R.layout.message_manager_fragment, null, false));
  }

  @NonNull
  public static MessageManagerFragmentBinding bind(@NonNull View rootView) {
    // If no view has the toolbar id, the nested bind receives null and throws NullPointerException
    // at its first findViewById call.
    return new MessageManagerFragmentBinding((RelativeLayout) rootView,
        rootView.findViewById(com.client.message.R.id.container), rootView.findViewById(com.client.message.R.id.view_divider),
        rootView.findViewById(com.client.message.R.id.tab_layout),
        LayoutMessageToolbarBinding.bind(rootView.findViewById(com.client.message.R.id.toolbar)));
  }
}
