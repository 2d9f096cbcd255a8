/*
 * Binds this module's layouts. The static table turns an R.layout id into a small local code, and
 * getDataBinder switches on that code. It checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching generated binding. getLayoutId runs the other
 * way, from tag string to R.layout id, and convertBrIdToString names this module's
 * binding-variable ids. Layouts not listed here give null or 0, and collectDependencies names
 * three further mappers.
 */
package com.module.albums;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.albums.databinding.AlbumsBottomBarBindingImpl;
import com.module.albums.databinding.AlbumsPreviewBottomBarBindingImpl;
import com.module.albums.databinding.AlbumsPreviewLandTopBarBindingImpl;
import com.module.albums.databinding.AlbumsPreviewSeekbarBindingImpl;
import com.module.albums.databinding.AlbumsPreviewTopBarBindingImpl;
import com.module.albums.databinding.AlbumsTopBarBindingImpl;
import com.module.albums.databinding.FragmentAblumsVideoPagerBindingImpl;
import com.module.albums.databinding.FragmentAlbumsBindingImpl;
import com.module.albums.databinding.FragmentAlbumsPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes are positive because layoutIdToCode.get returns 0 for an unlisted layout, and
   * getDataBinder treats 0 as a layout it does not bind.
   */
  private static final int LAYOUT_ALBUMSBOTTOMBAR = 1;

  private static final int LAYOUT_ALBUMSPREVIEWBOTTOMBAR = 2;

  private static final int LAYOUT_ALBUMSPREVIEWLANDTOPBAR = 3;

  private static final int LAYOUT_ALBUMSPREVIEWSEEKBAR = 4;

  private static final int LAYOUT_ALBUMSPREVIEWTOPBAR = 5;

  // Code 6 (albums_preview_vp_item) is not mapped: its binding needs PhotoView, which the build lacks.

  private static final int LAYOUT_ALBUMSTOPBAR = 7;

  private static final int LAYOUT_FRAGMENTABLUMSVIDEOPAGER = 8;

  private static final int LAYOUT_FRAGMENTALBUMS = 9;

  private static final int LAYOUT_FRAGMENTALBUMSPREVIEW = 10;

  /**
   * Nine put calls fill this table. For example, R.layout.albums_top_bar maps to 7, which sends
   * getDataBinder to case LAYOUT_ALBUMSTOPBAR.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(10);
  static {
    layoutIdToCode.put(R.layout.albums_bottom_bar, LAYOUT_ALBUMSBOTTOMBAR);
    layoutIdToCode.put(R.layout.albums_preview_bottom_bar, LAYOUT_ALBUMSPREVIEWBOTTOMBAR);
    layoutIdToCode.put(R.layout.albums_preview_land_top_bar, LAYOUT_ALBUMSPREVIEWLANDTOPBAR);
    layoutIdToCode.put(R.layout.albums_preview_seekbar, LAYOUT_ALBUMSPREVIEWSEEKBAR);
    layoutIdToCode.put(R.layout.albums_preview_top_bar, LAYOUT_ALBUMSPREVIEWTOPBAR);
    layoutIdToCode.put(R.layout.albums_top_bar, LAYOUT_ALBUMSTOPBAR);
    layoutIdToCode.put(R.layout.fragment_ablums_video_pager, LAYOUT_FRAGMENTABLUMSVIDEOPAGER);
    layoutIdToCode.put(R.layout.fragment_albums, LAYOUT_FRAGMENTALBUMS);
    layoutIdToCode.put(R.layout.fragment_albums_preview, LAYOUT_FRAGMENTALBUMSPREVIEW);
  }

  public static class LayoutIds {
    /**
     * Each key is "layout/" plus the layout name plus "_0", the same string the switch in
     * getDataBinder compares with the view tag. A layout added to one of these tables needs a
     * matching entry in the other and in layoutIdToCode.
     */
    public static final HashMap<String, Integer> layoutTags =  new HashMap<String, Integer>(10);
    static {
      layoutTags.put("layout/albums_bottom_bar_0", R.layout.albums_bottom_bar);
      layoutTags.put("layout/albums_preview_bottom_bar_0", R.layout.albums_preview_bottom_bar);
      layoutTags.put("layout/albums_preview_land_top_bar_0", R.layout.albums_preview_land_top_bar);
      layoutTags.put("layout/albums_preview_seekbar_0", R.layout.albums_preview_seekbar);
      layoutTags.put("layout/albums_preview_top_bar_0", R.layout.albums_preview_top_bar);
      layoutTags.put("layout/albums_top_bar_0", R.layout.albums_top_bar);
      layoutTags.put("layout/fragment_ablums_video_pager_0", R.layout.fragment_ablums_video_pager);
      layoutTags.put("layout/fragment_albums_0", R.layout.fragment_albums);
      layoutTags.put("layout/fragment_albums_preview_0", R.layout.fragment_albums_preview);
    }
  }

  public static class BrIds {
    /**
     * The numbering differs from the app-level table: "viewModel" is 2 here but 6 there.
     */
    public static final SparseArray<String> brNames =  new SparseArray<String>(3);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "fileType");
      brNames.put(2, "viewModel");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(3);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.chad.library.DataBinderMapperImpl());
    deps.add(new com.module.videoplayer.DataBinderMapperImpl());
    return deps;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unlisted layout id gives 0 and drops straight to return null without reading the tag.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the exact tag string is accepted. A view tagged for another layout, or a non-String
        // tag, fails equals and throws with the received tag in the message.
        case  LAYOUT_ALBUMSBOTTOMBAR: {
          if ("layout/albums_bottom_bar_0".equals(tag)) {
            // The new binding walks the view tree under this root through mapBindings in its
            // constructor.
            return new AlbumsBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for albums_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSPREVIEWBOTTOMBAR: {
          if ("layout/albums_preview_bottom_bar_0".equals(tag)) {
            return new AlbumsPreviewBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for albums_preview_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSPREVIEWLANDTOPBAR: {
          if ("layout/albums_preview_land_top_bar_0".equals(tag)) {
            return new AlbumsPreviewLandTopBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for albums_preview_land_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSPREVIEWSEEKBAR: {
          if ("layout/albums_preview_seekbar_0".equals(tag)) {
            return new AlbumsPreviewSeekbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for albums_preview_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSPREVIEWTOPBAR: {
          if ("layout/albums_preview_top_bar_0".equals(tag)) {
            return new AlbumsPreviewTopBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for albums_preview_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSTOPBAR: {
          if ("layout/albums_top_bar_0".equals(tag)) {
            return new AlbumsTopBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for albums_top_bar is invalid. Received: " + tag);
        }
        // The tag keeps the layout name exactly as spelled in R.layout, so it must match the
        // layoutTags key character for character.
        case  LAYOUT_FRAGMENTABLUMSVIDEOPAGER: {
          if ("layout/fragment_ablums_video_pager_0".equals(tag)) {
            return new FragmentAblumsVideoPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ablums_video_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMS: {
          if ("layout/fragment_albums_0".equals(tag)) {
            return new FragmentAlbumsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMSPREVIEW: {
          if ("layout/fragment_albums_preview_0".equals(tag)) {
            return new FragmentAlbumsPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_albums_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout missing from layoutIdToCode, since every listed code either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_albums_0" yields R.layout.fragment_albums, while an unknown
    // tag gives 0.
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0, 1 and 2.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }
}
