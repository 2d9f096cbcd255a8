/*
 * Consumer for a repository Result that publishes it and clears the loading flag. On success it
 * also makes the repository's current data the new baseline, so later edits are measured against
 * it.
 */
package app.fenvatec.mobilenotification.handlers;

import app.common.util.ResultUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.MobileNotificationData;

import app.result.Result;
import app.ui.model.ValueHolder;


import io.reactivex.functions.Consumer;

public final class LoadDataConsumer implements Consumer {

    public final MutableLiveData event;
    public final MutableLiveData loadEvent;
    public final NotificationEditState owner;

    public LoadDataConsumer(MutableLiveData event, MutableLiveData loadEvent, NotificationEditState owner) {
        this.event = event;
        this.loadEvent = loadEvent;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        // The result is published before the baseline is reset, so observers see it while the
        // change flag still holds its old value.
        event.setValue(new ValueHolder<>(result));
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        if (ResultUtils.isSuccess(result)) {
            // the stored data becomes the new baseline, kept as a deep copy
            MobileNotificationData data = owner.getData();
            owner.setOriginalData( new Gson().fromJson(new Gson().toJson(data), MobileNotificationData.class));
            // Recomputed only on success; a failed result leaves the previous baseline and change
            // flag as they were.
            owner.refreshHasChanges();
        }
    }

}
