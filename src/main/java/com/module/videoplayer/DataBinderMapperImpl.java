/*
 * Maps layouts and binding resource ids for a data-binding module that registers no data-bound
 * layouts of its own. Both getDataBinder overloads only check tags and return null, getLayoutId
 * resolves through an empty tag table, and convertBrIdToString uses a one-entry table, while
 * collectDependencies hands the framework the base adapters mapper.
 */
package com.module.videoplayer;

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
  // Layouts of this module that use data binding; this module has none.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    // The framework can consult this base adapters mapper as well as this one.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for ids not stored, so only 0 maps to a name, "_all".
    return BrIdNames.names.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // LAYOUT_IDS is empty, so get returns its default 0, the check never fires, and null comes
    // back for every layoutId.
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from LayoutIds give 0.
    int layoutId = 0;
    if (tag == null) {
      return 0;
    }
    Integer id = LayoutIds.ids.get(tag);
    return id != null ? id.intValue() : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Maps layout tags to layout ids.
  public static class LayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  // Maps binding resource ids to their names.
  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      names.put(0, "_all");
    }
  }
}
