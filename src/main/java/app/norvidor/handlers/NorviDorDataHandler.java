/*
 * Consumer for the power-management load result: a success stores the data as savedPower,
 * publishes it on queryResult and keeps an independent editable copy in currentPower; any other
 * result publishes its exception message on errorMessage.
 */
package app.norvidor.handlers;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.module.core.bean.param.PowerData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 电源管理数据处理器
 */
public final class NorviDorDataHandler implements Consumer {
    /**
     * 电源管理状态视图模型
     */
    public final NorviDorStateViewModel repository;

    public NorviDorDataHandler(NorviDorStateViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        NorviDorStateViewModel repository = this.repository;
        Result result = (Result) o;

        if (CommonUtils.setValueAndCheckResult(repository.toastEvent, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            PowerData powerData = (PowerData) ((Result.Success) result).getData();
            repository.savedPower = powerData;
            // Throws NullPointerException if the success carried null data; savedPower has already
            // been set to null by then.
            Intrinsics.checkNotNull(powerData);
            // setValue notifies active observers at once, so they run while currentPower still
            // holds its previous value; the copy is made only afterwards.
            repository.queryResult.setValue(new ValueHolder(new Result.Success<>(powerData)));

            // deep copy through JSON so the edited data stays apart from the saved one
            repository.currentPower = new Gson().fromJson(new Gson().toJson(repository.savedPower), PowerData.class);
        } else {
            // The else branch assumes every non-success result is a Result.Error; anything else
            // throws ClassCastException.
            Result.Error error = (Result.Error) result;
            MutableLiveData mutableLiveData = repository.errorMessage;
            String message = error.getException().getMessage();
            // A null message becomes an empty string so observers always receive a String.
            if (message == null) message = "";
            mutableLiveData.setValue(new ValueHolder(message));
        }
    }
}
