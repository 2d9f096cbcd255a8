package com.module.usermanager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.edittext.CustomEditText;

public final class ShowFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomEditText searchEditText;

  /**
   * Only the root, app bar, list and search field are kept. The divider and unread-message layout
   * are accepted but not stored, so this binding gives no access to them.
   */
  public ShowFragmentBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull View findpassDivider, @NonNull RecyclerView recyclerView,
      @NonNull CustomEditText searchEditText, @NonNull LinearLayout unreadMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
