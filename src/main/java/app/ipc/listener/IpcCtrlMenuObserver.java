/*
 * Rebuilds the live-view control menu whenever the observed ability data changes. It clears the
 * activity view model's item list and name-to-item map and works out the item order. That order
 * comes from the process-wide list, from the saved "ipc_live_menu" string, or from the full
 * default names when the saved menu version is below 3. It then creates a CtrlItem for each name
 * the device's ability flags allow, checked according to preview mode, recording, spotlight, RAB
 * light or siren. The result goes to the fragment, its adapter and the control view model's page
 * count and more-button flags.
 */
package app.ipc.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.client.ipc.R;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import com.tencent.mars.xlog.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.alarm.type.AbilityFlags;
import app.alarm.type.ControlItemNames;
import app.alarm.type.CtrlItem;
import app.alarm.type.ListDefaultsKt;
import app.config.AppConfiguration;
import app.config.ConfigStore;
import app.config.SharedPrefsUtil;
import app.core.ActivityUtils;
import app.ipc.videoline.rx.PreviewMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IpcCtrlMenuObserver implements Observer {
    public final IpcCtrlFragment fragment;

    public IpcCtrlMenuObserver(IpcCtrlFragment ipcCtrlFragment) {
        this.fragment = ipcCtrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Holds the ordered item names that the loop below turns into menu items.
        List<String> find;
        IpcCtrlFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d("IpcCtrlFragment", "observe ability update");
        IpcActivityViewModel activityViewModel = fragment.getActivityViewModel();
        // Read before anything is cleared; it becomes the checked state of the Record item.
        boolean recording = fragment.getActivityViewModel().getPlayerState().isRecording();
        // Both collections are emptied so that a rebuild never keeps items whose ability has gone;
        // they stay in step because each new item is added to both.
        activityViewModel.getCtrlItemMap().clear();
        activityViewModel.getCtrlItems().clear();
        AbilityFlags abilityFlags = activityViewModel.getAbilityFlags();
        Map<String, CtrlItem> map = activityViewModel.getCtrlItemMap();
        List<CtrlItem> list = activityViewModel.getCtrlItems();
        // The preview mode, spotlight, RAB light and siren live data must all hold a value when
        // this runs, or the checkNotNull calls throw.
        PreviewMode value = activityViewModel.getPreviewModeLiveData().getValue();
        Intrinsics.checkNotNull(value);
        PreviewMode previewMode = value;
        Boolean spotlight = activityViewModel.getSpotlight().getValue();
        Intrinsics.checkNotNull(spotlight);
        boolean spotlightOn = spotlight.booleanValue();
        Boolean rablight = activityViewModel.getRablight().getValue();
        Intrinsics.checkNotNull(rablight);
        boolean rablightOn = rablight.booleanValue();
        Boolean siren = activityViewModel.getSiren().getValue();
        Intrinsics.checkNotNull(siren);
        boolean sirenOn = siren.booleanValue();
        Set<String> set = ControlItemNames.INSTANCE.getSPECIAL_ITEM_NAMES();
        Intrinsics.checkNotNullParameter(abilityFlags, "ability");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(previewMode, "previewMode");
        ActivityUtils.getString(R.string.ipc_snapshot);
        AppConfiguration appConfig = ConfigStore.getAppConfig();
        // Saved menu version, with 0 when nothing has been stored yet; any value below 3 forces
        // the default order to be rebuilt.
        int menuVersion = ((Number) SharedPrefsUtil.INSTANCE.getValue(appConfig.getContext(), appConfig.getTableName(), "ipc_live_menu_version", 0)).intValue();
        // The order is reloaded when the in-memory list is empty or the saved version is older
        // than 3; otherwise the in-memory list is used as it stands.
        if (ListDefaultsKt.getAlarmTypes().size() <= 0 || 3 > menuVersion) {
            // The process-wide order is filled anew, not appended to.
            ListDefaultsKt.getAlarmTypes().clear();
            String appString = ConfigStore.getAppConfig().getString("ipc_live_menu", "");
            // Defaults are used when nothing is saved or the version is old; e.g. version 2 with a
            // saved string still resets to the default names.
            if (Intrinsics.areEqual("", appString) || appString == null || 3 > menuVersion) {
                StringBuilder sb = new StringBuilder();
                for (String itemName : ControlItemNames.INSTANCE.getALL_ITEM_NAMES()) {
                    ListDefaultsKt.getAlarmTypes().add(itemName);
                    sb.append(itemName);
                    sb.append(";");
                }
                // The saved form joins names with a trailing ";", e.g. "Record;Snapshot;".
                ConfigStore.getAppConfig().setString("ipc_live_menu", sb.toString());
                AppConfiguration appConfig2 = ConfigStore.getAppConfig();
                // Version 3 is stored only when the config does not treat the key as reserved; if
                // it is reserved, the stored version stays old and the defaults are rebuilt on
                // each change.
                if (!appConfig2.isReservedKey("ipc_live_menu_version")) {
                    SharedPrefsUtil.INSTANCE.putValue(appConfig2.getContext(), appConfig2.getTableName(), "ipc_live_menu_version", 3);
                }
                find = ListDefaultsKt.getAlarmTypes();
            } else {
                // Because the saved string ends with ";", splitting it yields a trailing empty
                // name. That name is added to the shared list too but matches no case below, so it
                // produces no item.
                find = StringsKt.split(appString, new String[]{";"}, false, 0);
                Iterator<String> it = find.iterator();
                while (it.hasNext()) {
                    ListDefaultsKt.getAlarmTypes().add(it.next());
                }
            }
        } else {
            find = ListDefaultsKt.getAlarmTypes();
        }
        // A name yields an item only if it matches a known name and, except for Record and
        // Snapshot, its ability flag is set; unknown or disallowed names leave ctrlItem null and
        // are dropped.
        for (String name : find) {
            CtrlItem ctrlItem = null;
            // The hash picks a case and equals confirms the name, so another string with the same
            // hash ends with no item.
            switch (name.hashCode()) {
                case -2111499537:
                    if (name.equals("Lullaby") && abilityFlags.getLullaby()) {
                        String string = ActivityUtils.getString(R.string.ipc_lullaby);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_lullaby, R.drawable.ic_lullaby_on,
                                R.drawable.ic_lullaby_invalid, name, string, previewMode == PreviewMode.LULLABY, false, false);
                    }
                    break;
                case -1990043681:
                    if (name.equals("Mirror") && abilityFlags.getMirror()) {
                        String string = ActivityUtils.getString(R.string.ipc_mirror);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_mirror, R.drawable.ic_mirror_on,
                                R.drawable.ic_mirror_invalid, name, string, previewMode == PreviewMode.MIRROR, false, false);
                    }
                    break;
                case -1851041679:
                    // Record is offered regardless of ability flags and shows as checked while
                    // recording is in progress.
                    if (name.equals("Record")) {
                        String string = ActivityUtils.getString(R.string.ipc_record);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_record, R.drawable.ic_record_on,
                                R.drawable.ic_record_invalid, name, string, recording, false, false);
                    }
                    break;
                case 79574:
                    if (name.equals("PTZ") && abilityFlags.getPtz()) {
                        String string = ActivityUtils.getString(R.string.ipc_ptz);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_ptz, R.drawable.ic_ptz_on,
                                R.drawable.ic_ptz_invalid, name, string, previewMode == PreviewMode.PTZ, false, false);
                    }
                    break;
                case 63343153:
                    // The Alarm item's checked state follows the siren value rather than a preview
                    // mode.
                    if (name.equals("Alarm") && abilityFlags.getAlarm()) {
                        String string = ActivityUtils.getString(R.string.ipc_alarm);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_alarm, R.drawable.ic_alarm_on,
                                R.drawable.ic_alarm_invalid, name, string, sirenOn, false, false);
                    }
                    break;
                case 80089010:
                    if (name.equals("Speak") && abilityFlags.getSpeak()) {
                        String string = ActivityUtils.getString(R.string.ipc_speak);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_speak, R.drawable.ic_speak_on,
                                R.drawable.ic_speak_invalid, name, string, previewMode == PreviewMode.TALK, false, false);
                    }
                    break;
                case 349518308:
                    // Snapshot uses one selector for both normal and checked images, is never
                    // created checked, and is the only item built with the seventh constructor
                    // flag set to true.
                    if (name.equals("Snapshot")) {
                        String string = ActivityUtils.getString(R.string.ipc_snapshot);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.selector_snapshot, R.drawable.selector_snapshot,
                                R.drawable.ic_snapshot_invalid, name, string, false, true, false);
                    }
                    break;
                case 697665763:
                    // RAB light and spotlight items take their checked state from the live data
                    // values read above.
                    if (name.equals("RABLight") && abilityFlags.getRablight()) {
                        String string = ActivityUtils.getString(R.string.ipc_rablight);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_rablight, R.drawable.ic_rablight_on,
                                R.drawable.ic_rablight_invalid, name, string, rablightOn, false, false);
                    }
                    break;
                case 1084009780:
                    if (name.equals("Spotlight") && abilityFlags.getSpotlight()) {
                        String string = ActivityUtils.getString(R.string.ipc_spotlight);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_spotlight, R.drawable.ic_spotlight_on,
                                R.drawable.ic_spotlight_invalid, name, string, spotlightOn, false, false);
                    }
                    break;
                case 1134627477:
                    if (name.equals("Panorama") && abilityFlags.getPanorama()) {
                        String string = ActivityUtils.getString(R.string.ipc_panorama);
                        Intrinsics.checkNotNullExpressionValue(string, "itemName");
                        ctrlItem = new CtrlItem(R.drawable.ic_panorama, R.drawable.ic_panorama_on,
                                R.drawable.ic_panorama_invalid, name, string, previewMode == PreviewMode.PANORAMA, false, false);
                    }
                    break;
                default:
                    break;
            }
            // A duplicate name adds a second item to the list, while the map keeps only the last
            // one.
            if (ctrlItem != null) {
                list.add(ctrlItem);
                map.put(name, ctrlItem);
            }
        }
        List<CtrlItem> ctrlItems = activityViewModel.getCtrlItems();
        fragment.setMenuItems(ctrlItems);
        // This is the list just filled, so the count equals the number of allowed names.
        Integer itemCount = ctrlItems != null ? Integer.valueOf(ctrlItems.size()) : null;
        Intrinsics.checkNotNull(itemCount);
        // five menu items per page
        int pageCount;
        // Page count is the item count divided by five, rounded up; e.g. 5 items give 1 page, 6
        // give 2 and 0 give 0.
        if (itemCount.intValue() % 5 == 0) {
            List<CtrlItem> menuItems = fragment.getMenuItems();
            Integer size = menuItems != null ? Integer.valueOf(menuItems.size()) : null;
            Intrinsics.checkNotNull(size);
            pageCount = size.intValue() / 5;
        } else {
            List<CtrlItem> menuItems = fragment.getMenuItems();
            Integer size = menuItems != null ? Integer.valueOf(menuItems.size()) : null;
            Intrinsics.checkNotNull(size);
            pageCount = (size.intValue() / 5) + 1;
        }
        ((IpcCtrlViewModel) fragment.getViewModel()).pageCount.getValue().setValue(Integer.valueOf(pageCount));
        MutableLiveData<Boolean> moreVisible = ((IpcCtrlViewModel) fragment.getViewModel()).moreVisible.getValue();
        List<CtrlItem> menuItems = fragment.getMenuItems();
        Intrinsics.checkNotNull(menuItems);
        // The more button shows only when the items overflow one page, i.e. at 6 items or more.
        moreVisible.setValue(Boolean.valueOf(menuItems.size() > 5));
        // The adapter is given the list last, after the page values are set.
        fragment.getMenuAdapter().setList(fragment.getMenuItems());
    }
}
