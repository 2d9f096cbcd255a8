/*
 * Maps the message module's two data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a local constant, checks the root view's tag
 * against the expected tag string and builds the binding. getLayoutId does the reverse lookup from
 * tag to layout id, and convertBrIdToString names binding variable ids. Lookups for layouts
 * outside this module fall to the base adapters mapper returned by collectDependencies.
 */
package com.client.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.message.databinding.AlertMsgFragmentBindingImpl;
import com.client.message.databinding.SystemMsgFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the binding class for the message module's data-binding layouts by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ALERTMSGFRAGMENT = 1;
    private static final int LAYOUT_SYSTEMMSGFRAGMENT = 2;
    /**
     * Keys are layout resource ids and values the local constants; constants start at 1 because
     * SparseIntArray.get answers 0 for a missing key.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.alert_msg_fragment, LAYOUT_ALERTMSGFRAGMENT);
        layoutIds.put(R.layout.system_msg_fragment, LAYOUT_SYSTEMMSGFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper answers lookups that this module's table doesn't cover.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout this module doesn't know gives 0, which skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view of a data-binding layout carries its layout tag; with none, the view
            // can't be matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ALERTMSGFRAGMENT: {
                    // The tag is compared exactly: the alert layout's root must carry
                    // "layout/alert_msg_fragment_0", or the call throws instead of returning null.
                    if ("layout/alert_msg_fragment_0".equals(tag)) {
                        return new AlertMsgFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_msg_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_SYSTEMMSGFRAGMENT: {
                    if ("layout/system_msg_fragment_0".equals(tag)) {
                        return new SystemMsgFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for system_msg_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; for both layouts here the method then returns
            // null, building no binding from a view array.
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
        // Unknown tags give 0, the same answer as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id not in the table.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is named "_all" and id 8 "viewModel"; only these two ids have names.
            sKeys.put(0, "_all");
            sKeys.put(8, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // The reverse of the tag check in getDataBinder: each tag string maps back to its
            // layout resource.
            sKeys.put("layout/alert_msg_fragment_0", R.layout.alert_msg_fragment);
            sKeys.put("layout/system_msg_fragment_0", R.layout.system_msg_fragment);
        }
    }
}
