/*
 * Handles a fetched QuavoLixData result by filling the shared QuavoLixStore and then notifying
 * LiveData. On success it stores the full data and its "CH1" channel and keeps an independent deep
 * copy as defaultChannel. It then posts that channel as a Result.Success on event. Any result that
 * ResultUtils.isSuccess does not accept produces a Result.Error on errorEvent instead. Both store
 * writes happen before event is set, so observers notified by setValue already see the new store
 * state.
 */
package quavolix;

import app.common.util.ResultUtils;
import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

import com.google.gson.Gson;
import com.module.core.bean.param.QuavoLixData;


import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class QuavoLixDataConsumer implements Consumer<Result<QuavoLixData>> {
    public final QuavoLixStore repository;
    public final MutableLiveData event;
    public final MutableLiveData errorEvent;

    public QuavoLixDataConsumer(
            QuavoLixStore repository,
            MutableLiveData event,
            MutableLiveData errorEvent) {
        this.repository = repository;
        this.event = event;
        this.errorEvent = errorEvent;
    }

    @Override
    public final void accept(Result<QuavoLixData> result) {
        if (ResultUtils.isSuccess(result)) {
            // One chained assignment stores both repository.data and repository.channel; if
            // getChannelInfo has no "CH1" entry, channel ends up null.
            QuavoLixData.ChannelBean bean = repository.channel = (QuavoLixData.ChannelBean)
                    (repository.data = (QuavoLixData) ((Result.Success) result).getData())
                            .getChannelInfo().get("CH1");
            // deep copy kept to compare against later edits
            repository.defaultChannel = new Gson().fromJson(new Gson().toJson(bean),
                    QuavoLixData.ChannelBean.class);
            QuavoLixData.ChannelBean channelBean = repository.channel;
            // Throws NullPointerException when no "CH1" channel was found, before anything is
            // posted on event.
            Intrinsics.checkNotNull(channelBean);
            Result.Success<QuavoLixData.ChannelBean> success = new Result.Success<>(channelBean);
            // LiveData.setValue must be called on the main thread and delivers synchronously to
            // active observers.
            event.setValue(new ValueHolder<>(success));
        } else {
            // The message is fixed; whatever error the failed result carried is not passed on.
            IllegalStateException e = new IllegalStateException("get privacy zone data error");
            Result.Error error = new Result.Error(e);
            errorEvent.setValue(new ValueHolder<>(error));
        }
    }
}
