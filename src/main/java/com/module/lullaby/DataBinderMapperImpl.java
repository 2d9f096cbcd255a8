/*
 * Maps the lullaby module's data-binding layouts to their binding classes. layoutIds turns a
 * global layout id into a local case number, and the view's root tag then picks the concrete
 * class, which for lullaby_view is the portrait or the landscape variant. InnerLayoutIdLookup runs
 * the reverse lookup from tag to layout id, and InnerBrLookup names the binding variable ids known
 * here. collectDependencies lists the mappers of three other libraries so the framework consults
 * them as well.
 */
package com.module.lullaby;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.lullaby.databinding.ItemLullabyBindingImpl;
import com.module.lullaby.databinding.LullabyViewBindingImpl;
import com.module.lullaby.databinding.LullabyViewBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers start at 1 because layoutIds.get returns 0 for an unknown layout.
     */
    private static final int LAYOUT_ITEMLULLABY = 1;
    private static final int LAYOUT_LULLABYVIEW = 2;
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // For example, R.layout.lullaby_view maps to 2, so getDataBinder enters the
        // LAYOUT_LULLABYVIEW case for it.
        layoutIds.put(R.layout.item_lullaby, LAYOUT_ITEMLULLABY);
        layoutIds.put(R.layout.lullaby_view, LAYOUT_LULLABYVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.module.customrecord.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the layouts registered above are handled, and any other id falls through to null at
        // the end.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so this throws instead
            // of guessing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMLULLABY: {
                    if ("layout/item_lullaby_0".equals(tag)) {
                        return new ItemLullabyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lullaby is invalid. Received: " + tag);
                }
                case LAYOUT_LULLABYVIEW: {
                    // Both tags belong to the same layout id, so only the tag tells which inflated
                    // variant, landscape or default, the view came from.
                    if ("layout-land/lullaby_view_0".equals(tag)) {
                        return new LullabyViewBindingLandImpl(component, view);
                    }
                    if ("layout/lullaby_view_0".equals(tag)) {
                        return new LullabyViewBindingImpl(component, view);
                    }
                    // Any other tag throws rather than returning a binding whose views might not
                    // match.
                    throw new IllegalArgumentException("The tag for lullaby_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards views[0]. After the tag check, the array overload returns null for every layout.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // For example, both layout-land/lullaby_view_0 and layout/lullaby_view_0 return
        // R.layout.lullaby_view, while an unknown tag returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Id 0 is _all, and ids 1 and 2 name the mode and viewModel variables.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "mode");
            sKeys.put(2, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/item_lullaby_0", R.layout.item_lullaby);
            sKeys.put("layout-land/lullaby_view_0", R.layout.lullaby_view);
            sKeys.put("layout/lullaby_view_0", R.layout.lullaby_view);
        }
    }
}
