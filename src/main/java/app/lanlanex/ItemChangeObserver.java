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

/**
 * Runs whenever one item's value changes. Ids 1 and 3 open a sub page. Ids 0, 2 and 4 copy the new
 * value into savedData and save only if it differs.
 */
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
        // Stays true unless the value equals savedData or the id is not handled. If savedData is
        // null and the item holds a value, nothing is copied but saveSettings still runs.
        boolean modified = true;
        // Id 1 opens its NextItem with true and id 3 with false. Both items must be NextItem, or
        // the cast throws.
        if (id != 1) {
            if (id != 3) {

                // Edits savedData in place, so the change persists even when no save follows.
                LanlaNexSettingsViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(item, "item");
                Log.d(viewModel.getLogTag(), Intrinsics.stringPlus("item.id: ", Integer.valueOf(item.getId())));
                int id2 = item.getId();
                if (id2 != 0) {
                    if (id2 != 2) {
                        //来电录像开关设置
                        if (id2 == 4) {
                            // Id 4 must be a SwitchWithTipsItem, or the cast throws
                            // ClassCastException.
                            SwitchWithTipsItem item2 = (SwitchWithTipsItem) item;
                            boolean same;
                            LanlaNexSettingsData savedData = viewModel.getSavedData();
                            same = Intrinsics.areEqual(
                                    savedData != null ? Boolean.valueOf(savedData.getAudioRecordingEnable()) : null,
                                    item2.getLiveData().getValue());
                            if (!same) {
                                LanlaNexSettingsData savedData2 = viewModel.getSavedData();
                                if (savedData2 != null) {
                                    // A null switch value compares unequal to TRUE and is stored
                                    // as false.
                                    savedData2.setAudioRecordingEnable(
                                            Intrinsics.areEqual(item2.getLiveData().getValue(), Boolean.TRUE));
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
                        IndicatorSeekBarItem item3 = (IndicatorSeekBarItem) item;
                        boolean same;
                        LanlaNexSettingsData savedData3 = viewModel.getSavedData();
                        same = Intrinsics.areEqual(
                                savedData3 != null ? Integer.valueOf(savedData3.getBaseVolume()) : null,
                                item3.getLiveData().getValue());
                        if (!same) {
                            LanlaNexSettingsData savedData4 = viewModel.getSavedData();
                            if (savedData4 != null) {
                                Object value = item3.getLiveData().getValue();
                                // Unboxing needs a non-null seek bar value once it differs from
                                // the saved one; a null throws here.
                                savedData4.setBaseVolume(((Number) value).intValue());
                            }
                        } else {
                            modified = false;
                        }
                    }
                } else {
                    //设置对讲音量时
                    IndicatorSeekBarItem item4 = (IndicatorSeekBarItem) item;
                    boolean same;
                    LanlaNexSettingsData savedData5 = viewModel.getSavedData();
                    same = Intrinsics.areEqual(
                            savedData5 != null ? Integer.valueOf(savedData5.getBellVolume()) : null,
                            item4.getLiveData().getValue());
                    if (!same) {
                        LanlaNexSettingsData savedData6 = viewModel.getSavedData();
                        if (savedData6 != null) {
                            Object value = item4.getLiveData().getValue();
                            savedData6.setBellVolume(((Number) value).intValue());
                        }
                    } else {
                        modified = false;
                    }
                }
                //保存
                if (modified) {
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
