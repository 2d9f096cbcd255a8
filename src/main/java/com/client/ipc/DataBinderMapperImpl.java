/*
 * Connects Android layout resources to their generated binding classes for this module.
 * getDataBinder turns a layout id into a local number from 1 to 18 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact "layout/<name>_0" string
 * for that number, and then builds the matching binding. getLayoutId works in the other direction,
 * from tag to layout id, through LayoutIdMap, and convertBrIdToString turns a binding variable
 * index into its name through BrIdNames. collectDependencies gives the data binding framework the
 * mappers of other libraries and modules to use alongside this one. All three tables are filled in
 * static initializers and are only read after that.
 */
package com.client.ipc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import com.client.ipc.databinding.ActivityIpcPreviewBindingImpl;
import com.client.ipc.databinding.FilterItemBindingImpl;
import com.client.ipc.databinding.FragmentDownloadFileBindingImpl;
import com.client.ipc.databinding.FragmentDownloadFileListBindingImpl;
import com.client.ipc.databinding.FragmentIpcCtrlBindingImpl;
import com.client.ipc.databinding.FragmentIpcPlaybackBindingImpl;
import com.client.ipc.databinding.FragmentIpcPreviewBindingImpl;
import com.client.ipc.databinding.FragmentIpcVideolineBindingImpl;
import com.client.ipc.databinding.FragmentMirrorBindingImpl;
import com.client.ipc.databinding.FragmentPtzCtrlBindingImpl;
import com.client.ipc.databinding.ItemDownloadFileBindingImpl;
import com.client.ipc.databinding.ItemDownloadFileListBindingImpl;
import com.client.ipc.databinding.ItemVideoImageBindingImpl;
import com.client.ipc.databinding.ItemVideoTimeBindingImpl;
import com.client.ipc.databinding.LiveIncludeVideoFunctionBindingImpl;
import com.client.ipc.databinding.LiveTitleBarLandBindingImpl;
import com.client.ipc.databinding.PlaybackIncludeVideoFunctionBindingImpl;
import com.client.ipc.databinding.PlaybackTitleBarLandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used by getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so a value of 0 means the layout does not
     * belong to this mapper.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The capacity of 18 matches the entries below. A new layout needs an entry here, a case
        // with the same number in getDataBinder, and a tag entry in LayoutIdMap, or the three
        // lookups will disagree.
        SparseIntArray sparseIntArray = new SparseIntArray(18);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // For example, R.layout.activity_ipc_preview maps to 1, so getDataBinder takes case 1 and
        // checks the tag "layout/activity_ipc_preview_0".
        sparseIntArray.put(R.layout.activity_ipc_preview, 1);
        sparseIntArray.put(R.layout.filter_item, 2);
        sparseIntArray.put(R.layout.fragment_download_file, 3);
        sparseIntArray.put(R.layout.fragment_download_file_list, 4);
        sparseIntArray.put(R.layout.fragment_ipc_ctrl, 5);
        sparseIntArray.put(R.layout.fragment_ipc_playback, 6);
        sparseIntArray.put(R.layout.fragment_ipc_preview, 7);
        sparseIntArray.put(R.layout.fragment_ipc_videoline, 8);
        sparseIntArray.put(R.layout.fragment_mirror, 9);
        sparseIntArray.put(R.layout.fragment_ptz_ctrl, 10);
        sparseIntArray.put(R.layout.item_download_file, 11);
        sparseIntArray.put(R.layout.item_download_file_list, 12);
        sparseIntArray.put(R.layout.item_video_image, 13);
        sparseIntArray.put(R.layout.item_video_time, 14);
        sparseIntArray.put(R.layout.live_include_video_function, 15);
        sparseIntArray.put(R.layout.live_title_bar_land, 16);
        sparseIntArray.put(R.layout.playback_include_video_function, 17);
        sparseIntArray.put(R.layout.playback_title_bar_land, 18);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.module.customrecord.DataBinderMapperImpl());
        result.add(new com.module.lullaby.DataBinderMapperImpl());
        result.add(new com.module.panorama.DataBinderMapperImpl());
        result.add(new com.module.talk.DataBinderMapperImpl());
        result.add(new com.module.videoplayer.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for layouts this mapper does not know, and throws for known layouts whose root
     * view has a missing or wrong tag. It never returns a binding of a type other than the one
     * paired with the layout id.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives the default value 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The check uses <= 0 rather than == 0, so it rejects the missing-key default of 0 and any
        // value that is not one of the positive case numbers.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is the layout's identity string, so it is checked before any binding is built.
        Object tag = view.getTag();
        // A null tag on a known layout throws instead of returning null, so the caller cannot
        // mistake it for a layout that belongs to another mapper.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // The tag must equal the string exactly. The exception message is built by
                // CommonUtils.concatWithObject from this text and the tag that was received.
                if (!"layout/activity_ipc_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for activity_ipc_preview is invalid. Received: ", tag));
                }
                // Each case passes the component and the root view unchanged to the generated
                // binding constructor.
                return new ActivityIpcPreviewBindingImpl(component, view);
            case 2:
                if (!"layout/filter_item_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for filter_item is invalid. Received: ", tag));
                }
                return new FilterItemBindingImpl(component, view);
            case 3:
                if (!"layout/fragment_download_file_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_download_file is invalid. Received: ", tag));
                }
                return new FragmentDownloadFileBindingImpl(component, view);
            case 4:
                if (!"layout/fragment_download_file_list_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_download_file_list is invalid. Received: ", tag));
                }
                return new FragmentDownloadFileListBindingImpl(component, view);
            case 5:
                if (!"layout/fragment_ipc_ctrl_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_ipc_ctrl is invalid. Received: ", tag));
                }
                return new FragmentIpcCtrlBindingImpl(component, view);
            case 6:
                if (!"layout/fragment_ipc_playback_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_ipc_playback is invalid. Received: ", tag));
                }
                return new FragmentIpcPlaybackBindingImpl(component, view);
            case 7:
                if (!"layout/fragment_ipc_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_ipc_preview is invalid. Received: ", tag));
                }
                return new FragmentIpcPreviewBindingImpl(component, view);
            case 8:
                if (!"layout/fragment_ipc_videoline_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_ipc_videoline is invalid. Received: ", tag));
                }
                return new FragmentIpcVideolineBindingImpl(component, view);
            case 9:
                if (!"layout/fragment_mirror_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_mirror is invalid. Received: ", tag));
                }
                return new FragmentMirrorBindingImpl(component, view);
            case 10:
                if (!"layout/fragment_ptz_ctrl_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for fragment_ptz_ctrl is invalid. Received: ", tag));
                }
                return new FragmentPtzCtrlBindingImpl(component, view);
            case 11:
                if (!"layout/item_download_file_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for item_download_file is invalid. Received: ", tag));
                }
                return new ItemDownloadFileBindingImpl(component, view);
            case 12:
                if (!"layout/item_download_file_list_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for item_download_file_list is invalid. Received: ", tag));
                }
                return new ItemDownloadFileListBindingImpl(component, view);
            case 13:
                if (!"layout/item_video_image_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for item_video_image is invalid. Received: ", tag));
                }
                return new ItemVideoImageBindingImpl(component, view);
            case 14:
                if (!"layout/item_video_time_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for item_video_time is invalid. Received: ", tag));
                }
                return new ItemVideoTimeBindingImpl(component, view);
            case 15:
                if (!"layout/live_include_video_function_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for live_include_video_function is invalid. Received: ", tag));
                }
                return new LiveIncludeVideoFunctionBindingImpl(component, view);
            case 16:
                if (!"layout/live_title_bar_land_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for live_title_bar_land is invalid. Received: ", tag));
                }
                return new LiveTitleBarLandBindingImpl(component, view);
            case 17:
                if (!"layout/playback_include_video_function_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for playback_include_video_function is invalid. Received: ", tag));
                }
                return new PlaybackIncludeVideoFunctionBindingImpl(component, view);
            case 18:
                if (!"layout/playback_title_bar_land_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonUtils.concatWithObject("The tag for playback_title_bar_land is invalid. Received: ", tag));
                }
                return new PlaybackTitleBarLandBindingImpl(component, view);
            // Every number from 1 to 18 in the lookup has its own case. This branch runs only if
            // the lookup holds a number that has no case.
            default:
                return null;
        }
    }

    /**
     * Handles layouts built from several root views. This mapper never builds a binding from an
     * array: it throws only when the layout is one of its own and the first view has no tag, and
     * otherwise returns null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the check and falls through to null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a root tag back to its layout resource id, and returns 0 when it cannot.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 before the lookup is done. A tag that is not in the map also
        // returns 0. For example, "layout/filter_item_0" returns R.layout.filter_item, and
        // "layout/filter_item_1" returns 0.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Turns a binding variable index into its name for the data binding framework.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an index that is not in the table. For example, 5 gives
        // "viewModel" and 7 gives null.
        return BrIdNames.brIdNames.get(localId);
    }

    /**
     * The tag table sits in a nested class, so its static initializer runs only the first time
     * getLayoutId reads layoutIdsByTag, not when the outer mapper is loaded.
     */
    public static class LayoutIdMap {
        /**
         * Keys are the same tag strings that getDataBinder compares against, and values are
         * R.layout ids. It holds the same 18 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed the other
         * way.
         */
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // The capacity of 18 matches the number of tags put below. A tag added to
            // getDataBinder must also be added here, or getLayoutId will return 0 for it.
            HashMap<String, Integer> tmpIdsByTag = new HashMap<>(18);
            layoutIdsByTag = tmpIdsByTag;
            tmpIdsByTag.put("layout/activity_ipc_preview_0", R.layout.activity_ipc_preview);
            tmpIdsByTag.put("layout/filter_item_0", R.layout.filter_item);
            tmpIdsByTag.put("layout/fragment_download_file_0", R.layout.fragment_download_file);
            tmpIdsByTag.put("layout/fragment_download_file_list_0", R.layout.fragment_download_file_list);
            tmpIdsByTag.put("layout/fragment_ipc_ctrl_0", R.layout.fragment_ipc_ctrl);
            tmpIdsByTag.put("layout/fragment_ipc_playback_0", R.layout.fragment_ipc_playback);
            tmpIdsByTag.put("layout/fragment_ipc_preview_0", R.layout.fragment_ipc_preview);
            tmpIdsByTag.put("layout/fragment_ipc_videoline_0", R.layout.fragment_ipc_videoline);
            tmpIdsByTag.put("layout/fragment_mirror_0", R.layout.fragment_mirror);
            tmpIdsByTag.put("layout/fragment_ptz_ctrl_0", R.layout.fragment_ptz_ctrl);
            tmpIdsByTag.put("layout/item_download_file_0", R.layout.item_download_file);
            tmpIdsByTag.put("layout/item_download_file_list_0", R.layout.item_download_file_list);
            tmpIdsByTag.put("layout/item_video_image_0", R.layout.item_video_image);
            tmpIdsByTag.put("layout/item_video_time_0", R.layout.item_video_time);
            tmpIdsByTag.put("layout/live_include_video_function_0", R.layout.live_include_video_function);
            tmpIdsByTag.put("layout/live_title_bar_land_0", R.layout.live_title_bar_land);
            tmpIdsByTag.put("layout/playback_include_video_function_0", R.layout.playback_include_video_function);
            tmpIdsByTag.put("layout/playback_title_bar_land_0", R.layout.playback_title_bar_land);
        }
    }

    /**
     * Holds the names of binding variables by index. It is also in its own nested class, so it is
     * filled only when convertBrIdToString is first called.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            // The capacity of 7 matches the indices 0 to 6 put below.
            SparseArray<String> tmpIdNames = new SparseArray<>(7);
            brIdNames = tmpIdNames;
            // Index 0 is the "_all" entry, which is separate from the named variables.
            tmpIdNames.put(0, "_all");
            tmpIdNames.put(1, "actviewmodel");
            tmpIdNames.put(2, "data");
            tmpIdNames.put(3, "filterItem");
            tmpIdNames.put(4, "mode");
            // "viewModel" and "viewmodel" are separate names with separate indices, because the
            // names are compared with their case intact.
            tmpIdNames.put(5, "viewModel");
            tmpIdNames.put(6, "viewmodel");
        }
    }
}
