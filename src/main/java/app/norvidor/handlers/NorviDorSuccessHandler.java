/*
 * Consumer for a power-management save result: on success it resets currentPower to a copy of
 * savedPower, refreshes the dirty state and passes the result on to saveResult.
 */
package app.norvidor.handlers;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.module.core.bean.param.PowerData;

import io.reactivex.functions.Consumer;

/**
 * 电源管理成功处理器
 */
public final class NorviDorSuccessHandler implements Consumer {

    public final NorviDorStateViewModel repository;

    public NorviDorSuccessHandler(NorviDorStateViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        NorviDorStateViewModel stateViewModel = this.repository;
        Result result = (Result) o;
        if (CommonUtils.setValueAndCheckResult(stateViewModel.toastEvent, new ValueHolder<>(Boolean.FALSE), result, "it", result)) {
            PowerData powerData = stateViewModel.savedPower;
            stateViewModel.currentPower = new Gson().fromJson(new Gson().toJson(powerData), PowerData.class);
            // Runs after currentPower is replaced, so the dirty check sees the reset copy rather
            // than the edited values.
            stateViewModel.updateDirtyState();
            CommonUtils.postWrappedValue(result, stateViewModel.saveResult);
        }
    }
}
