/*
 * Wraps a view that must be a RecyclerView. bind casts it and uses that same object as both root
 * and recycler.
 */
package com.client.ipc.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for rv_list: a RecyclerView that is its own root.
 */
public final class RvListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;
  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private RvListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvListBinding bind(@NonNull View rootView) {
    // A view of any other type throws ClassCastException here.
    return new RvListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
