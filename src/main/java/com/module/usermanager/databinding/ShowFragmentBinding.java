/*
 * Wraps the show_fragment layout so callers get typed references to its app bar, list and search
 * field instead of looking them up by id. Callers either inflate a new layout, optionally adding
 * it to a parent, or bind an existing root view; both paths end in bind, which finds each child
 * and passes it to the constructor.
 */
package com.module.usermanager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.usermanager.R;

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

  @NonNull
  public static ShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the returned root is the
    // inflated layout itself; parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.show_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFragmentBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws; region_list becomes recyclerView and
    // search_location_name becomes searchEditText.
    return new ShowFragmentBinding((LinearLayout) rootView,
      LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
      (View) rootView.findViewById(R.id.findpass_divider),
      (RecyclerView) rootView.findViewById(R.id.region_list),
      (CustomEditText) rootView.findViewById(R.id.search_location_name),
      (LinearLayout) rootView.findViewById(R.id.search_layout));
  }
}
