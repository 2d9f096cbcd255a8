/*
 * Reacts to a change in one settings row by either opening a sub-page or writing the new value
 * into the view model's saved data and saving it. ItemListObserver creates one instance per row,
 * so the row's id fixes which branch runs. Ids 1 and 3 open the next page through the fragment.
 * Ids 0, 2 and 4 compare the row's LiveData value with the matching field of getSavedData and save
 * only when they differ. Any other id stores nothing. Because LiveData hands its current value to
 * a newly registered observer once the owner is active, this can also run when a row is first
 * bound.
 */
package app.lanlanex;

import androidx.lifecycle.Observer;

import app.ui.model.item.BaseItem;
import app.ui.model.item.IndicatorSeekBarItem;
import app.ui.model.item.NextItem;
import app.ui.model.item.SwitchWithTipsItem;
import com.module.core.bean.param.LanlaNexSettingsData;
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsViewModel;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ItemChangeObserver implements Observer {

    public final BaseItem item;

    public final LanlaNexSettingsFragment fragment;

    public ItemChangeObserver(BaseItem item, LanlaNexSettingsFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseItem item = this.item;
        LanlaNexSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int id = item.getId();
        // Starts true and is cleared by each branch that finds nothing to store, so only a real
        // change reaches saveData below.
        boolean modified = true;
        if (id != 1) {
            if (id != 3) {

                // Volume and switch rows are handled through the view model. requireNonNull throws
                // at once if getViewModel returns null.
                LanlaNexSettingsViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(item, "item");
                Log.d(viewModel.getLogTag(), Intrinsics.stringPlus("item.id: ", Integer.valueOf(item.getId())));
                int id2 = item.getId();
                if (id2 != 0) {
                    if (id2 != 2) {
                        //来电录像开关设置
                        if (id2 == 4) {
                            SwitchWithTipsItem switchItem = (SwitchWithTipsItem) item;
                            boolean same;
                            LanlaNexSettingsData savedData = viewModel.getSavedData();
                            // Boxes the saved flag so it can be compared null-safely with the
                            // switch's Boolean value.
                            same = Intrinsics.areEqual(
                                    savedData != null ? Boolean.valueOf(savedData.getAudioRecordingEnable()) : null,
                                    switchItem.getLiveData().getValue());
                            if (!same) {
                                LanlaNexSettingsData targetData = viewModel.getSavedData();
                                if (targetData != null) {
                                    // Any value other than Boolean.TRUE, including null, is stored
                                    // as false.
                                    targetData.setAudioRecordingEnable(
                                            Intrinsics.areEqual(switchItem.getLiveData().getValue(), Boolean.TRUE));
                                }
                            } else {
                                modified = false;
                            }
                        } else {
                            //数据是否需要保存？无需
                            modified = false;
                        }
                    } else {
                        //设置通知音量时
                        IndicatorSeekBarItem seekBarItem = (IndicatorSeekBarItem) item;
                        boolean same;
                        LanlaNexSettingsData savedData = viewModel.getSavedData();
                        // Example: saved base volume 5 with the seek bar at 7 compares unequal, so
                        // 7 is written into the saved data and saveData runs. With the bar at 5,
                        // modified turns false and nothing is sent.
                        same = Intrinsics.areEqual(
                                savedData != null ? Integer.valueOf(savedData.getBaseVolume()) : null,
                                seekBarItem.getLiveData().getValue());
                        if (!same) {
                            LanlaNexSettingsData targetData = viewModel.getSavedData();
                            if (targetData != null) {
                                Object value = seekBarItem.getLiveData().getValue();
                                // The seek bar value is read as a Number and narrowed with
                                // intValue before it is stored.
                                targetData.setBaseVolume(((Number) value).intValue());
                            }
                        } else {
                            modified = false;
                        }
                    }
                } else {
                    //设置对讲音量时
                    IndicatorSeekBarItem seekBarItem = (IndicatorSeekBarItem) item;
                    boolean same;
                    LanlaNexSettingsData savedData = viewModel.getSavedData();
                    // Same pattern as the notification volume branch, but checked against
                    // bellVolume.
                    same = Intrinsics.areEqual(
                            savedData != null ? Integer.valueOf(savedData.getBellVolume()) : null,
                            seekBarItem.getLiveData().getValue());
                    if (!same) {
                        LanlaNexSettingsData targetData = viewModel.getSavedData();
                        if (targetData != null) {
                            Object value = seekBarItem.getLiveData().getValue();
                            targetData.setBellVolume(((Number) value).intValue());
                        }
                    } else {
                        modified = false;
                    }
                }
                //保存
                if (modified) {
                    // The field was set on the object returned by getSavedData, so the save has to
                    // come after that update to include it.
                    viewModel.saveData();
                }
            } else {
                //设置呼入设置
                fragment.openNextItem((NextItem) item, false);
            }
        } else {
            //设置铃声时
            fragment.openNextItem((NextItem) item, true);
        }
    }
}
