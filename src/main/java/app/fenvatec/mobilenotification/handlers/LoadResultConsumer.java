/*
 * Consumer for the data Result that stops the loading indicator. On success it installs the data
 * in the shared edit state; otherwise it reports the failure on two channels.
 */
package app.fenvatec.mobilenotification.handlers;

import app.common.util.ResultUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.MobileNotificationData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.Consumer;

public final class LoadResultConsumer implements Consumer {

    public final MutableLiveData loadEvent;
    public final NotificationEditState owner;
    public final MutableLiveData event;
    public final MutableLiveData errorEvent;

    public LoadResultConsumer(MutableLiveData loadEvent, NotificationEditState owner, MutableLiveData event, MutableLiveData errorEvent) {
        this.loadEvent = loadEvent;
        this.owner = owner;
        this.event = event;
        this.errorEvent = errorEvent;
    }

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // Order matters: the data and its baseline copy are stored before the event fires, so
        // observers that read the owner see populated values.
        if (ResultUtils.isSuccess(result)) {
            MobileNotificationData data = (MobileNotificationData) ((Result.Success) result).getData();
            owner.setData(data);
            // keep a deep copy to detect later edits
            owner.setOriginalData( new Gson().fromJson(new Gson().toJson(data), MobileNotificationData.class));
            MobileNotificationData current = owner.getData();
            // The posted Success wraps what the owner now holds, not the raw incoming result
            // object.
            Result.Success success = new Result.Success<>(current);
            event.setValue(new ValueHolder<>(success));
        } else {
            // On failure the original Result goes to the event channel and a separate generic
            // error goes to the error channel, so both observers are told.
            event.setValue(new ValueHolder<>(result));
            IllegalStateException e = new IllegalStateException("get Mobile Notification data error");
            Result.Error error = new Result.Error(e);
            errorEvent.setValue(new ValueHolder<>(error));
        }
    }

}
