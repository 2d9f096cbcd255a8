/*
 * Maps the talk module's layout ids and layout tags to binding classes for DataBinding.
 * getDataBinder converts a layout id into a local id through layoutIds, then picks the landscape
 * or default half_duplex_view binding from the root view's tag. getLayoutId does the reverse
 * lookup from tag to layout id. Layouts this mapper does not know yield null or 0, and
 * collectDependencies lists the other mappers DataBinding should also consult.
 */
package com.module.talk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.talk.databinding.HalfDuplexViewBindingImpl;
import com.module.talk.databinding.HalfDuplexViewBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HALFDUPLEXVIEW = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, which
    // getDataBinder treats as not handled here.
    layoutIds.put(R.layout.half_duplex_view, LAYOUT_HALFDUPLEXVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.customrecord.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips everything and returns null, leaving the layout to one of the dependency
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HALFDUPLEXVIEW: {
          // The tag on the inflated root names the resource folder, so a view inflated from
          // layout-land gets the landscape binding.
          if ("layout-land/half_duplex_view_0".equals(tag)) {
            return new HalfDuplexViewBindingLandImpl(component, view);
          }
          if ("layout/half_duplex_view_0".equals(tag)) {
            return new HalfDuplexViewBindingImpl(component, view);
          }
          // A known layout with an unrecognised tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for half_duplex_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No layout here is handled as a multi-root view, so after the tag check this overload returns
    // null for every input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both layout tags resolve to the same layout id; a null or unlisted tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout-land/half_duplex_view_0", com.module.talk.R.layout.half_duplex_view);
      sKeys.put("layout/half_duplex_view_0", com.module.talk.R.layout.half_duplex_view);
    }
  }
}
