/*
 * Builds the request for the current capture step when subscribed: it reads the shared picIndex,
 * maps it to a position capped at 100, puts a single ChannelInfo for the view model's channel into
 * the request, logs the step and emits that body. Because picIndex is read at subscribe time, each
 * resubscription emits a request for whatever index the counter then holds.
 */
package app.panorama.listener;

import com.module.core.bean.PanoramaRequestBody;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;

public final class PanoramaRequestEmitter implements ObservableOnSubscribe {
    public final int picCount;
    public final Ref.IntRef picIndex;
    public final PanoramaViewModel viewModel;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int picCount = this.picCount;
        Ref.IntRef picIndex = this.picIndex;
        PanoramaViewModel panoramaViewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(picIndex, "$picIndex");
        Intrinsics.checkNotNullParameter(panoramaViewModel, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Positions are spread evenly over picCount - 1 steps and capped at 100; for picCount 5
        // and index 2 this is 100 / 4 * 2 = 50, and index 4 gives 100.
        float position = Math.min(100.0f, 100.0f / (picCount - 1) * picIndex.element);
        linkedHashMap.put(panoramaViewModel.channelId, new PanoramaRequestBody.ChannelInfo("process", 60, kotlin.math.MathKt.roundToInt(position)));
        PanoramaRequestBody panoramaRequestBody = new PanoramaRequestBody(linkedHashMap);
        StringBuilder sb = CommonUtils.newBuilderWithString("process: capture picture: [");
        sb.append(picIndex.element);
        sb.append("], position: ");
        sb.append(position);
        String message = sb.toString();
        Log.i("PanoramaViewModel", message);

        emitter.onNext(panoramaRequestBody);

    }

    public PanoramaRequestEmitter(int picCount, Ref.IntRef picIndex, PanoramaViewModel viewModel) {
        this.picCount = picCount;
        this.picIndex = picIndex;
        this.viewModel = viewModel;
    }
}
