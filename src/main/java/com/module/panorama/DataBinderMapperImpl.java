/*
 * Resolves the panorama module's single data-binding layout: a layout id is first mapped to a
 * local constant, then the root view's tag must match that layout's tag before a
 * PanoramaFragmentBindingImpl is built. It also maps layout tags back to layout ids and BR ids to
 * names. It lists the base-adapters mapper as its dependency so that mapper is consulted as well.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.module.panorama.databinding.PanoramaFragmentBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data-binding mapper of module panorama (what the data-binding compiler generates). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PANORAMAFRAGMENT = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why local ids start at 1 and callers
   * test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.panorama.R.layout.panorama_fragment, LAYOUT_PANORAMAFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Data binding writes this tag on the layout's root during inflation. A view inflated
      // without it cannot be bound.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_PANORAMAFRAGMENT) {
        if ("layout/panorama_fragment_0".equals(tag)) {
          return new PanoramaFragmentBindingImpl(component, view);
        }
        // A known layout with an unexpected tag fails here rather than returning null.
        throw new IllegalArgumentException("The tag for panorama_fragment is invalid. Received: " + tag);
      }
    }
    // null tells the caller that this mapper does not handle the layout, so other mappers can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // This is the multi-root form. The only layout here has a single root, so after the tag check
    // it returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/panorama_fragment_0" gives R.layout.panorama_fragment. Null or unknown
    // tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; any other id gives null from SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is returned as a dependency so its bindings are looked up too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/panorama_fragment_0", com.module.panorama.R.layout.panorama_fragment);
    }
  }
}
