/*
 * Combiner for a zip of the range request and the data request. As a side effect it records range
 * metadata in the shared edit state, then passes the data result on unchanged.
 */
package app.fenvatec.mobilenotification.handlers;

import app.common.util.ResultUtils;

import androidx.lifecycle.MutableLiveData;

import com.module.core.bean.param.MobileNotificationRangeData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.BiFunction;

public final class RangeZipFunction implements BiFunction {

    public final NotificationEditState owner;
    public final MutableLiveData errorEvent;

    public RangeZipFunction(NotificationEditState owner, MutableLiveData errorEvent) {
        this.owner = owner;
        this.errorEvent = errorEvent;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        Result rangeResult = (Result) t1;
        Result dataResult = (Result) t2;
        if (ResultUtils.isSuccess(rangeResult)) {
            MobileNotificationRangeData rangeData = (MobileNotificationRangeData) ((Result.Success) rangeResult).getData();
            owner.setRangeData(rangeData);
            // Requires at least one schedule item; only the first item's weekday entries become
            // the notification types.
            owner.setNotificationTypes( rangeData
                    .getNotificationSchedule().getItems().get(0).getWeekday().getItems());
        } else {
            errorEvent.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException("get Mobile Notification range data error"))));
        }
        // Returned whatever the range outcome, so a range failure reports an error but does not
        // hold back the data result.
        return dataResult;
    }

}
