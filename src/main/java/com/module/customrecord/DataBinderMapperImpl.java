/*
 * Routes the module's data-binding lookups. getDataBinder turns a layout resource id into a local
 * code through LAYOUT_ID_LOOKUP, then uses the tag on the root view to choose between the portrait
 * and landscape bindings for record_view. getLayoutId works the other way, from a tag string to a
 * layout id, and convertBrIdToString gives names for bindable ids. collectDependencies adds the
 * base adapters' mapper for layouts this one does not know.
 */
package com.module.customrecord;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.customrecord.databinding.RecordViewBindingImpl;
import com.module.customrecord.databinding.RecordViewBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_RECORDVIEW = 1;

  /**
   * Maps the single layout resource to local code 1. SparseIntArray.get returns 0 for any other
   * id, and the callers below read 0 as "not handled here".
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    LAYOUT_ID_LOOKUP.put(com.module.customrecord.R.layout.record_view, LAYOUT_RECORDVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECORDVIEW: {
          // The tag on the root view picks the variant: the portrait tag builds
          // RecordViewBindingImpl and the landscape tag builds RecordViewBindingLandImpl. Any
          // other tag on record_view throws instead of returning null.
          if ("layout/record_view_0".equals(tag)) {
            return new RecordViewBindingImpl(mComponent, view);
          }
          if ("layout-land/record_view_0".equals(tag)) {
            return new RecordViewBindingLandImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for record_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // Null or empty input gives null. Otherwise it only checks that the first view carries a tag,
    // then returns null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Both tag strings resolve to the same record_view id, so the variant is told apart only
    // later, in getDataBinder. Null and unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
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
      sKeys.put("layout/record_view_0", com.module.customrecord.R.layout.record_view);
      sKeys.put("layout-land/record_view_0", com.module.customrecord.R.layout.record_view);
    }
  }
}
