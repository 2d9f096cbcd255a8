/*
 * Gives typed access to the image pager page's FrameLayout root and its two cover images. bind
 * builds the holder from an already inflated view and keeps no data-binding state, so nothing is
 * observed or rebound.
 */
package com.module.albums.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.module.albums.R;

/**
 * View binding of fragment_albums_image_pager: the portrait and the landscape image.
 */
public final class FragmentAlbumsImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverLand;

  private FragmentAlbumsImagePagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverLand) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverLand = ivCoverLand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsImagePagerBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws; both images are looked up by id beneath
    // it.
    return new FragmentAlbumsImagePagerBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.iv_cover), rootView.findViewById(R.id.iv_cover_land));
  }
}
