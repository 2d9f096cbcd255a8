/*
 * Consumer for the night-vision load result. On success it stores the channel data on the view
 * model, keeps the CH1 entry as the loaded settings, makes an independent editable copy and
 * publishes the loaded settings. Otherwise it publishes a fixed error on errorEvent.
 */
package app.nightvision;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.NightVisionData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NightVisionLoadSuccessHandler implements Consumer {
    /** MutableLiveData loadEvent */
    public final MutableLiveData loadEvent;
    /** NightVisionViewModel2 repository */
    public final NightVisionViewModel2 repository;
    /** MutableLiveData event */
    public final MutableLiveData event;
    /** MutableLiveData errorEvent */
    public final MutableLiveData errorEvent;

    public NightVisionLoadSuccessHandler(MutableLiveData loadEvent, NightVisionViewModel2 repository, MutableLiveData event, MutableLiveData errorEvent) {
        this.loadEvent = loadEvent;
        this.repository = repository;
        this.event = event;
        this.errorEvent = errorEvent;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        NightVisionViewModel2 repository = this.repository;
        MutableLiveData event = this.event;
        MutableLiveData errorEvent = this.errorEvent;
        app.result.Result it = (app.result.Result) obj;
        // The helper receives the loading flag with a false holder and the result; a true answer
        // is taken to mean Success, because the next line casts to it.
        if (app.util.CommonUtils.setValueAndCheckResult(loadEvent, new app.ui.model.ValueHolder(Boolean.FALSE), it, "it", it)) {
            repository.channelData = (com.module.core.bean.param.NightVisionChannelData) ((app.result.Result.Success) it).getData();
            // Only the CH1 channel is read; any other channels in the map are left untouched here.
            NightVisionData originalData = repository.channelData.getChannelInfo().get("CH1");
            repository.originalData = originalData;
            // deep copy through JSON so the edited data stays apart from the loaded one
            repository.currentData = new Gson().fromJson(new Gson().toJson(originalData), NightVisionData.class);
            NightVisionData data = repository.originalData;
            // With no CH1 entry, originalData is null, the Gson round trip yields null as well,
            // and this check throws NullPointerException before anything is published.
            Intrinsics.checkNotNull(data);
            app.result.Result.Success success = new app.result.Result.Success<>(data);
            event.setValue(new app.ui.model.ValueHolder<>(success));
            return;
        }
        // The failed result's own exception is not passed on; every failure gets this same
        // message.
        IllegalStateException e = new IllegalStateException("get NightVision data error");
        app.result.Result.Error error = new app.result.Result.Error(e);
        errorEvent.setValue(new app.ui.model.ValueHolder<>(error));
    }
}
