/*
 * Combines two results: the first carries range data, the second page data. Only when both
 * succeed, it stores them in the repository and rebuilds the setting items through ResultUtils.
 * Either way it returns the same settingItems LiveData.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.MutableLiveData;

import com.module.core.bean.param.SettingsPageData;
import com.module.core.bean.param.SettingsPageRangeData;

import app.common.util.ResultUtils;
import app.result.Result;

public final class SettingsCombiner implements io.reactivex.functions.BiFunction {
    public final FenvaTecRepository viewModel;
    public final MutableLiveData settingItems;
    /**
     * Passed unchanged to updateSettingItems on every successful combine.
     */
    public final boolean flag;

    @Override
    public final Object apply(Object o, Object o1) {
        Result t1 = (Result) o;
        Result t2 = (Result) o1;
        if (ResultUtils.isSuccess(t1) && ResultUtils.isSuccess(t2)) { // 两个请求接口都成功，才进行合并
            // The repository fields are assigned inside the argument list, so they change only
            // when both results succeed. Otherwise they keep their earlier values.
            ResultUtils.updateSettingItems(
                    viewModel.settingsPageRangeData = (SettingsPageRangeData) ((Result.Success) t1).getData(),
                    viewModel.settingsPageData = (SettingsPageData) ((Result.Success) t2).getData(),
                    settingItems,
                    viewModel.did,
                    viewModel.cloudId,
                    flag,
                    viewModel.supportUpgrade
            );
        }
        // Returned even when the merge was skipped, so downstream still receives the LiveData,
        // holding its previous items.
        return settingItems;
    }

    public SettingsCombiner(FenvaTecRepository viewModel, MutableLiveData settingItems, boolean flag) {
        this.viewModel = viewModel;
        this.settingItems = settingItems;
        this.flag = flag;
    }
}
