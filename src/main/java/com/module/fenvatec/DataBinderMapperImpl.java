/*
 * Connects this module's data-binding layouts to their generated binding classes. A static table
 * turns each R.layout id into a local code from 1 to 27. getDataBinder looks up that code, checks
 * the root view's tag against the expected "layout/<name>_0" string, and builds the matching
 * binding. Layouts not in the table give null and are left to the mappers listed by
 * collectDependencies. getLayoutId does the reverse lookup from tag string to R.layout id, and
 * convertBrIdToString turns binding variable ids into names. All tables are filled in static
 * initializers when their class loads.
 */
package com.module.fenvatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.fenvatec.databinding.ActivityZoneFunDescBindingImpl;
import com.module.fenvatec.databinding.ActivityZoneLandToolsBindingImpl;
import com.module.fenvatec.databinding.ActivityZoneTopBarBindingImpl;
import com.module.fenvatec.databinding.FragmentActivityZoneBindingImpl;
import com.module.fenvatec.databinding.FragmentAutoCalibrationBindingImpl;
import com.module.fenvatec.databinding.FragmentQuavoLixBindingImpl;
import com.module.fenvatec.databinding.ItemCheckBoxBindingImpl;
import com.module.fenvatec.databinding.ItemExpandLayoutBindingImpl;
import com.module.fenvatec.databinding.ItemExpandTextLayoutBindingImpl;
import com.module.fenvatec.databinding.ItemImageBindingImpl;
import com.module.fenvatec.databinding.ItemIndicatorSeekBarBindingImpl;
import com.module.fenvatec.databinding.ItemListBindingImpl;
import com.module.fenvatec.databinding.ItemNextBindingImpl;
import com.module.fenvatec.databinding.ItemNodeListBindingImpl;
import com.module.fenvatec.databinding.ItemScheduleFootBindingImpl;
import com.module.fenvatec.databinding.ItemSingleCheckBindingImpl;
import com.module.fenvatec.databinding.ItemSingleCheckExpandBindingImpl;
import com.module.fenvatec.databinding.ItemSingleTextLayoutBindingImpl;
import com.module.fenvatec.databinding.ItemSwitchBindingImpl;
import com.module.fenvatec.databinding.ItemSwitchLayoutBindingImpl;
import com.module.fenvatec.databinding.ItemSwitchTipsBindingImpl;
import com.module.fenvatec.databinding.ItemTextBindingImpl;
import com.module.fenvatec.databinding.RemoteCustomRadioButtonBindingImpl;
import com.module.fenvatec.databinding.RemoteRadioButtonBindingImpl;
import com.module.fenvatec.databinding.FenvaTecFootBindingImpl;
import com.module.fenvatec.databinding.FenvaTecFragmentBindingImpl;
import com.module.fenvatec.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key.
     * getDataBinder relies on "greater than 0" to mean the layout belongs to this mapper.
     */
    private static final int LAYOUT_ACTIVITYZONEFUNDESC = 1;

    private static final int LAYOUT_ACTIVITYZONELANDTOOLS = 2;

    private static final int LAYOUT_ACTIVITYZONETOPBAR = 3;

    private static final int LAYOUT_FRAGMENTACTIVITYZONE = 4;

    private static final int LAYOUT_FRAGMENTAUTOCALIBRATION = 5;

    /**
     * Code 6 is keyed by R.layout.fragment_privacy_zone, but its switch case constructs
     * FragmentQuavoLixBindingImpl, so the layout name and the binding class name differ here.
     */
    private static final int LAYOUT_FRAGMENTPRIVACYZONE = 6;

    private static final int LAYOUT_ITEMCHECKBOX = 7;

    private static final int LAYOUT_ITEMEXPANDLAYOUT = 8;

    private static final int LAYOUT_ITEMEXPANDTEXTLAYOUT = 9;

    private static final int LAYOUT_ITEMIMAGE = 10;

    private static final int LAYOUT_ITEMINDICATORSEEKBAR = 11;

    private static final int LAYOUT_ITEMLIST = 12;

    private static final int LAYOUT_ITEMNEXT = 13;

    private static final int LAYOUT_ITEMNODELIST = 14;

    private static final int LAYOUT_ITEMSCHEDULEFOOT = 15;

    private static final int LAYOUT_ITEMSINGLECHECK = 16;

    private static final int LAYOUT_ITEMSINGLECHECKEXPAND = 17;

    private static final int LAYOUT_ITEMSINGLETEXTLAYOUT = 18;

    private static final int LAYOUT_ITEMSWITCH = 19;

    private static final int LAYOUT_ITEMSWITCHLAYOUT = 20;

    private static final int LAYOUT_ITEMSWITCHTIPS = 21;

    private static final int LAYOUT_ITEMTEXT = 22;

    private static final int LAYOUT_REMOTECUSTOMRADIOBUTTON = 23;

    private static final int LAYOUT_REMOTERADIOBUTTON = 24;

    /**
     * Codes 25 and 26 cover the remote_setting_foot and remote_setting_fragment layouts, whose
     * bindings are FenvaTecFootBindingImpl and FenvaTecFragmentBindingImpl.
     */
    private static final int LAYOUT_REMOTESETTINGFOOT = 25;

    private static final int LAYOUT_REMOTESETTINGFRAGMENT = 26;

    private static final int LAYOUT_TABITEM = 27;

    /**
     * Maps R.layout id to local code, with one entry per constant above. The initial capacity of
     * 27 equals the entry count, so filling it in the static block needs no growth.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // The runtime R.layout id is the key, and the dense local code is the value the switch in
        // getDataBinder branches on. For example, R.layout.item_text maps to 22, which selects
        // ItemTextBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_fun_desc, LAYOUT_ACTIVITYZONEFUNDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_land_tools, LAYOUT_ACTIVITYZONELANDTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_top_bar, LAYOUT_ACTIVITYZONETOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_zone, LAYOUT_FRAGMENTACTIVITYZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_calibration, LAYOUT_FRAGMENTAUTOCALIBRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_zone, LAYOUT_FRAGMENTPRIVACYZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_box, LAYOUT_ITEMCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_layout, LAYOUT_ITEMEXPANDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_text_layout, LAYOUT_ITEMEXPANDTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_seek_bar, LAYOUT_ITEMINDICATORSEEKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next, LAYOUT_ITEMNEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_list, LAYOUT_ITEMNODELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_foot, LAYOUT_ITEMSCHEDULEFOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_check, LAYOUT_ITEMSINGLECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_check_expand, LAYOUT_ITEMSINGLECHECKEXPAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_text_layout, LAYOUT_ITEMSINGLETEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch, LAYOUT_ITEMSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_layout, LAYOUT_ITEMSWITCHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_tips, LAYOUT_ITEMSWITCHTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_custom_radio_button, LAYOUT_REMOTECUSTOMRADIOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_radio_button, LAYOUT_REMOTERADIOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_foot, LAYOUT_REMOTESETTINGFOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_fragment, LAYOUT_REMOTESETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
    }

    /**
     * Lists the mappers for libraries this module's bindings depend on, so layouts from those
     * libraries can be resolved by them instead of here. A new list with new instances is built on
     * every call.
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
     * Builds the binding for a single-root layout. It returns null when layoutId is not one of
     * this module's layouts, and throws when the layout is known but the root view's tag is null
     * or not the expected string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module has no entry, so get yields 0 and the method skips
        // straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Data-binding layouts carry a tag on their root view naming the layout. A null tag
            // means the view was not inflated from a data-binding layout, so no binding can be
            // chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 27 has a case that either returns a binding or throws, so no
            // case falls through. Trace: R.layout.item_switch gives 19, the tag
            // "layout/item_switch_0" matches, and an ItemSwitchBindingImpl is returned.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYZONEFUNDESC: {
                    // The comparison calls equals on the literal, so a tag that is not a String,
                    // or a string for another layout or configuration, is false and leads to the
                    // IllegalArgumentException below, which prints the received tag.
                    if ("layout/activity_zone_fun_desc_0".equals(tag)) {
                        return new ActivityZoneFunDescBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zone_fun_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZONELANDTOOLS: {
                    if ("layout/activity_zone_land_tools_0".equals(tag)) {
                        return new ActivityZoneLandToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zone_land_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZONETOPBAR: {
                    if ("layout/activity_zone_top_bar_0".equals(tag)) {
                        return new ActivityZoneTopBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zone_top_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIVITYZONE: {
                    if ("layout/fragment_activity_zone_0".equals(tag)) {
                        return new FragmentActivityZoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activity_zone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTOCALIBRATION: {
                    if ("layout/fragment_auto_calibration_0".equals(tag)) {
                        return new FragmentAutoCalibrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_calibration is invalid. Received: " + tag);
                }
                // The fragment_privacy_zone tag builds FragmentQuavoLixBindingImpl; the exception
                // message still uses the layout name.
                case  LAYOUT_FRAGMENTPRIVACYZONE: {
                    if ("layout/fragment_privacy_zone_0".equals(tag)) {
                        return new FragmentQuavoLixBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_zone is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKBOX: {
                    if ("layout/item_check_box_0".equals(tag)) {
                        return new ItemCheckBoxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_check_box is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPANDLAYOUT: {
                    if ("layout/item_expand_layout_0".equals(tag)) {
                        return new ItemExpandLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_expand_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXPANDTEXTLAYOUT: {
                    if ("layout/item_expand_text_layout_0".equals(tag)) {
                        return new ItemExpandTextLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_expand_text_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ItemImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDICATORSEEKBAR: {
                    if ("layout/item_indicator_seek_bar_0".equals(tag)) {
                        return new ItemIndicatorSeekBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_indicator_seek_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIST: {
                    if ("layout/item_list_0".equals(tag)) {
                        return new ItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEXT: {
                    if ("layout/item_next_0".equals(tag)) {
                        return new ItemNextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_next is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNODELIST: {
                    if ("layout/item_node_list_0".equals(tag)) {
                        return new ItemNodeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_node_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCHEDULEFOOT: {
                    if ("layout/item_schedule_foot_0".equals(tag)) {
                        return new ItemScheduleFootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_foot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLECHECK: {
                    if ("layout/item_single_check_0".equals(tag)) {
                        return new ItemSingleCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_check is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLECHECKEXPAND: {
                    if ("layout/item_single_check_expand_0".equals(tag)) {
                        return new ItemSingleCheckExpandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_check_expand is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLETEXTLAYOUT: {
                    if ("layout/item_single_text_layout_0".equals(tag)) {
                        return new ItemSingleTextLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_text_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCH: {
                    if ("layout/item_switch_0".equals(tag)) {
                        return new ItemSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCHLAYOUT: {
                    if ("layout/item_switch_layout_0".equals(tag)) {
                        return new ItemSwitchLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCHTIPS: {
                    if ("layout/item_switch_tips_0".equals(tag)) {
                        return new ItemSwitchTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEXT: {
                    if ("layout/item_text_0".equals(tag)) {
                        return new ItemTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOTECUSTOMRADIOBUTTON: {
                    if ("layout/remote_custom_radio_button_0".equals(tag)) {
                        return new RemoteCustomRadioButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_custom_radio_button is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOTERADIOBUTTON: {
                    if ("layout/remote_radio_button_0".equals(tag)) {
                        return new RemoteRadioButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_radio_button is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOTESETTINGFOOT: {
                    if ("layout/remote_setting_foot_0".equals(tag)) {
                        return new FenvaTecFootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_foot is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOTESETTINGFRAGMENT: {
                    if ("layout/remote_setting_fragment_0".equals(tag)) {
                        return new FenvaTecFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remote_setting_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TABITEM: {
                    if ("layout/tab_item_0".equals(tag)) {
                        return new TabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // matched code either returns or throws inside the switch.
        return null;
    }

    /**
     * Variant for layouts whose root is several views. A null or empty array gives null. For a
     * known layout it checks only the tag of views[0], throwing if it is null, and then returns
     * null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tables above: it maps a root-view tag string to its R.layout id. A null tag
     * or an unknown string gives 0. For example, "layout/item_list_0" gives R.layout.item_list.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map value is a boxed Integer, so the null check is needed before unboxing to avoid a
        // NullPointerException for tags not in the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id: 0 is "_all", 1 "data", 2 "viewModel". Any other
     * id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder class, so its table is built the first time convertBrIdToString touches it
     * rather than when the outer class loads.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Keys must match, character for character, the tag literals checked in getDataBinder.
     * Otherwise getLayoutId and getDataBinder would disagree about which tags are valid. 27 is
     * only the HashMap's initial capacity, not a limit.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            sKeys.put("layout/activity_zone_fun_desc_0", R.layout.activity_zone_fun_desc);
            sKeys.put("layout/activity_zone_land_tools_0", R.layout.activity_zone_land_tools);
            sKeys.put("layout/activity_zone_top_bar_0", R.layout.activity_zone_top_bar);
            sKeys.put("layout/fragment_activity_zone_0", R.layout.fragment_activity_zone);
            sKeys.put("layout/fragment_auto_calibration_0", R.layout.fragment_auto_calibration);
            sKeys.put("layout/fragment_privacy_zone_0", R.layout.fragment_privacy_zone);
            sKeys.put("layout/item_check_box_0", R.layout.item_check_box);
            sKeys.put("layout/item_expand_layout_0", R.layout.item_expand_layout);
            sKeys.put("layout/item_expand_text_layout_0", R.layout.item_expand_text_layout);
            sKeys.put("layout/item_image_0", R.layout.item_image);
            sKeys.put("layout/item_indicator_seek_bar_0", R.layout.item_indicator_seek_bar);
            sKeys.put("layout/item_list_0", R.layout.item_list);
            sKeys.put("layout/item_next_0", R.layout.item_next);
            sKeys.put("layout/item_node_list_0", R.layout.item_node_list);
            sKeys.put("layout/item_schedule_foot_0", R.layout.item_schedule_foot);
            sKeys.put("layout/item_single_check_0", R.layout.item_single_check);
            sKeys.put("layout/item_single_check_expand_0", R.layout.item_single_check_expand);
            sKeys.put("layout/item_single_text_layout_0", R.layout.item_single_text_layout);
            sKeys.put("layout/item_switch_0", R.layout.item_switch);
            sKeys.put("layout/item_switch_layout_0", R.layout.item_switch_layout);
            sKeys.put("layout/item_switch_tips_0", R.layout.item_switch_tips);
            sKeys.put("layout/item_text_0", R.layout.item_text);
            sKeys.put("layout/remote_custom_radio_button_0", R.layout.remote_custom_radio_button);
            sKeys.put("layout/remote_radio_button_0", R.layout.remote_radio_button);
            sKeys.put("layout/remote_setting_foot_0", R.layout.remote_setting_foot);
            sKeys.put("layout/remote_setting_fragment_0", R.layout.remote_setting_fragment);
            sKeys.put("layout/tab_item_0", R.layout.tab_item);
        }
    }
}
