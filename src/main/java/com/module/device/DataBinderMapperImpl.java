/*
 * Resolves this module's data-binding layouts to their binding classes and back again. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one string expected for that layout
 * before it builds the binding. getLayoutId runs the reverse path, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. Layouts not listed here yield null or 0, which is why collectDependencies
 * supplies the mappers of three other modules.
 */
package com.module.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import com.module.device.databinding.ActivityFullScreenLiveBindingImpl;
import com.module.device.databinding.DeviceListItemBindingImpl;
import com.module.device.databinding.DeviceListItemStatusBindingImpl;
import com.module.device.databinding.DeviceListNvrChannelItemBindingImpl;
import com.module.device.databinding.DeviceListNvrGridItemBindingImpl;
import com.module.device.databinding.DeviceListNvrItemBindingImpl;
import com.module.device.databinding.FragmentDevListBindingImpl;
import com.module.device.databinding.IncludeVideoFunctionBindingImpl;
import com.module.device.databinding.ItemFullScreenLiveBindingImpl;
import com.module.device.databinding.LayoutSortDeviceItemBindingImpl;
import com.module.device.databinding.LayoutTitleLandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps this module's layout resource ids to the local ids used in getDataBinder
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Each local number must match a case in the switch of getDataBinder. A number with no
        // case falls through to return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_live, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item_status, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_nvr_channel_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_nvr_grid_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_nvr_item, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_function, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_screen_live, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_device_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_land, 11);
    }

    /**
     * A new list is built on every call. It holds the mappers of the base adapters library,
     * com.chad.library and the videoplayer module, so a layout that is not mapped here can be
     * resolved against theirs.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.module.videoplayer.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: R.layout.device_list_item maps to 2, and a root tagged "layout/device_list_item_0"
     * gets a DeviceListItemBindingImpl. A layout id from another module maps to 0, so the method
     * returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // The tag is checked only after the id is known to be one of ours, so untagged views
            // of other modules' layouts never throw here.
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case 1: {
                    // Only the "_0" tag is accepted. Any other tag, even another string for the
                    // same layout, throws IllegalArgumentException, with the received tag passed
                    // to CommonUtils.concatWithObject for the message.
                    if ("layout/activity_full_screen_live_0".equals(view.getTag())) {
                        return new ActivityFullScreenLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for activity_full_screen_live is invalid. Received: ", view.getTag()));
                }
                case 2: {
                    if ("layout/device_list_item_0".equals(view.getTag())) {
                        return new DeviceListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for device_list_item is invalid. Received: ", view.getTag()));
                }
                case 3: {
                    if ("layout/device_list_item_status_0".equals(view.getTag())) {
                        return new DeviceListItemStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for device_list_item_status is invalid. Received: ", view.getTag()));
                }
                case 4: {
                    if ("layout/device_list_nvr_channel_item_0".equals(view.getTag())) {
                        return new DeviceListNvrChannelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for device_list_nvr_channel_item is invalid. Received: ", view.getTag()));
                }
                case 5: {
                    if ("layout/device_list_nvr_grid_item_0".equals(view.getTag())) {
                        return new DeviceListNvrGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for device_list_nvr_grid_item is invalid. Received: ", view.getTag()));
                }
                case 6: {
                    if ("layout/device_list_nvr_item_0".equals(view.getTag())) {
                        return new DeviceListNvrItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for device_list_nvr_item is invalid. Received: ", view.getTag()));
                }
                case 7: {
                    if ("layout/fragment_dev_list_0".equals(view.getTag())) {
                        return new FragmentDevListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_dev_list is invalid. Received: ", view.getTag()));
                }
                case 8: {
                    if ("layout/include_video_function_0".equals(view.getTag())) {
                        return new IncludeVideoFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for include_video_function is invalid. Received: ", view.getTag()));
                }
                case 9: {
                    if ("layout/item_full_screen_live_0".equals(view.getTag())) {
                        return new ItemFullScreenLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for item_full_screen_live is invalid. Received: ", view.getTag()));
                }
                case 10: {
                    if ("layout/layout_sort_device_item_0".equals(view.getTag())) {
                        return new LayoutSortDeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for layout_sort_device_item is invalid. Received: ", view.getTag()));
                }
                case 11: {
                    if ("layout/layout_title_land_0".equals(view.getTag())) {
                        return new LayoutTitleLandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for layout_title_land is invalid. Received: ", view.getTag()));
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty array, and also after the check below whenever that check
     * does not throw, so this overload never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        int id = 0;
        if(views == null || views.length == 0) {
            return null;
        }
        id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            // Only the first view's tag is checked, and only for a layout that belongs to this
            // module.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: it maps a tag string to the layout resource id.
     * Example: "layout/fragment_dev_list_0" gives R.layout.fragment_dev_list, while null or an
     * unlisted tag such as "layout/fragment_dev_list_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is needed because HashMap.get returns null for a missing key, and
        // unboxing that null would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so only ids 0 and 1 get a name and
        // every other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Id-to-name table read by convertBrIdToString. Its two entries are the only ids that method
     * can name.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * The keys must be exactly the tag strings compared in getDataBinder. A key that differed
     * would make getLayoutId return 0 for a tag that getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_full_screen_live_0", R.layout.activity_full_screen_live);
            sKeys.put("layout/device_list_item_0", R.layout.device_list_item);
            sKeys.put("layout/device_list_item_status_0", R.layout.device_list_item_status);
            sKeys.put("layout/device_list_nvr_channel_item_0", R.layout.device_list_nvr_channel_item);
            sKeys.put("layout/device_list_nvr_grid_item_0", R.layout.device_list_nvr_grid_item);
            sKeys.put("layout/device_list_nvr_item_0", R.layout.device_list_nvr_item);
            sKeys.put("layout/fragment_dev_list_0", R.layout.fragment_dev_list);
            sKeys.put("layout/include_video_function_0", R.layout.include_video_function);
            sKeys.put("layout/item_full_screen_live_0", R.layout.item_full_screen_live);
            sKeys.put("layout/layout_sort_device_item_0", R.layout.layout_sort_device_item);
            sKeys.put("layout/layout_title_land_0", R.layout.layout_title_land);
        }
    }
}
