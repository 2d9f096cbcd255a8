/*
 * Serves as the app-level data binding mapper. It binds no layouts itself. Instead,
 * collectDependencies lists seven other mappers for the data binding library to consult as well,
 * and BrIds names the binding-variable ids 0 to 8. Its layout tables are empty, so every layout
 * lookup here ends in null or 0.
 */
package com.client.selmelin;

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

  public static final SparseIntArray layoutIdToCode = new SparseIntArray(0);

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutTags =  new HashMap<String, Integer>(0);
  }

  public static class BrIds {
    /**
     * Id 6 is "viewModel". AlbumsBottomBarBindingImpl.setVariable checks for that same 6, not the
     * albums module's own id 2 for the name.
     */
    public static final SparseArray<String> brNames =  new SparseArray<String>(9);
    static {
       brNames.put(0, "_all");
       brNames.put(1, "actviewmodel");
       brNames.put(2, "data");
       brNames.put(3, "fileType");
       brNames.put(4, "filterItem");
       brNames.put(5, "mode");
       brNames.put(6, "viewModel");
       brNames.put(7, "viewmodel");
       brNames.put(8, "vm");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(7);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    deps.add(new com.client.ipc.DataBinderMapperImpl());
    deps.add(new com.client.message.DataBinderMapperImpl());
    deps.add(new com.module.albums.DataBinderMapperImpl());
    deps.add(new com.module.device.DataBinderMapperImpl());
    deps.add(new com.module.home.DataBinderMapperImpl());
    deps.add(new com.module.fenvatec.DataBinderMapperImpl());
    return deps;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // layoutIdToCode has no entries, so get returns the SparseIntArray default of 0. The tag check
    // is then skipped and null is returned.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag returns 0 early, and any other tag also yields 0 because layoutTags is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 8.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }
}
