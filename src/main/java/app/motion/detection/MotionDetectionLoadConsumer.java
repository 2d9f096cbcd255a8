/*
 * Success consumer for the motion detection load stream. On a successful result it stores the
 * data, the "CH1" channel as originalChannel, that channel's motion rect as selectedIndexes and a
 * JSON copy of the channel as channel in MotionDetectionState, then posts the original on event.
 * The copy and the original are separate objects, so changes to one do not reach the other. Any
 * other result posts a fixed error on errorEvent.
 */
package app.motion.detection;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import com.module.core.bean.param.MotionDetectionData;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MotionDetectionLoadConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final MotionDetectionState repository;
    public final MutableLiveData errorEvent;
    public final MutableLiveData event;

    public MotionDetectionLoadConsumer(MutableLiveData mutableLiveData, MotionDetectionState motionDetectionState, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3) {
        this.loadEvent = mutableLiveData;
        this.repository = motionDetectionState;
        this.errorEvent = mutableLiveData2;
        this.event = mutableLiveData3;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MotionDetectionState motionDetectionState = this.repository;
        MutableLiveData errorEvent = this.errorEvent;
        MutableLiveData event = this.event;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(motionDetectionState, "this$0");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        Intrinsics.checkNotNullParameter(event, "$event");
        // loadEvent with ValueHolder(false) and the result go to the helper, whose boolean return
        // picks the branch; the cast to Result.Success relies on true meaning success.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder(Boolean.FALSE), result, "it", result)) {
            MotionDetectionData motionDetectionData = (MotionDetectionData) ((Result.Success) result).getData();
            motionDetectionState.data = motionDetectionData;
            MotionDetectionData.ChannelBean channelBean = motionDetectionData.getChannelInfo().get("CH1");
            motionDetectionState.originalChannel = channelBean;
            // A missing "CH1" leaves originalChannel null and returns without posting, so neither
            // event nor errorEvent receives anything.
            if (channelBean == null) {
                return;
            }
            // Taken from the original channel, not the copy, so it holds what getMotionRect
            // returns on the loaded bean.
            motionDetectionState.selectedIndexes = channelBean.getMotionRect();
            // Deep copy of the channel through a JSON round trip
            MotionDetectionData.ChannelBean channelCopy = new Gson().fromJson(new Gson().toJson(channelBean), MotionDetectionData.ChannelBean.class);
            motionDetectionState.channel = channelCopy;
            // If the copy comes back null, channel stays null and nothing is posted.
            if (channelCopy == null) {
                return;
            }
            MotionDetectionData.ChannelBean originalChannel = motionDetectionState.originalChannel;
            Intrinsics.checkNotNull(originalChannel);
            // The posted value is the original channel, not the copy stored in channel.
            event.setValue(new ValueHolder(new Result.Success(originalChannel)));
            return;
        }
        // Every non-success result gets this same message; the original error is not forwarded.
        errorEvent.setValue(new ValueHolder(new Result.Error(new IllegalStateException("get motion detection data error"))));
    }
}
