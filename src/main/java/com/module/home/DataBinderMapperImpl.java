/*
 * Resolves data-binding classes for this module's layouts and names the libraries whose mappers
 * must also be consulted. The layout table starts with no entries, so each getDataBinder overload
 * ends in null after at most a tag check. The tag and binding-id lookups answer only from their
 * static tables.
 */
package com.module.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout resource id to a local index. SparseIntArray.get yields 0 for a missing
   * key, and 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so the binding framework consults it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id absent from layoutIds reads as 0, so the tag check is skipped and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A missing tag gives 0 instead of a NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup.sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  public static class InnerBrLookup {
    /**
     * Index 0 names _all, the id that stands for every property at once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    
    static {
      sKeys.put(0, "_all");
    }
  }
  
  public static class InnerLayoutIdLookup {
    /**
     * Declared with no entries, so getLayoutId returns 0 for any tag it lacks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
