/*
 * Handles the result of the addTotal request that opens an audio-add sequence. On a success that
 * carries data, it looks up the repository's channel in the response's channel map and starts the
 * recursive upload through addAudioRecur at part 1. It hands over the device id, list type, list,
 * events and callback it captured. A success without data, or a failed result, stops there: the
 * callback gets false and an error message is posted instead. Thrown errors go to
 * AddTotalErrorConsumer.
 */
package app.lullaby.callback;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.base.session.ValueHolder;
import app.common.util.ResultUtils;
import app.util.CommonUtils;

import com.module.core.bean.param.LullabySetResponse;
import com.module.core.bean.param.LullabySetResponseChannelInfo;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddTotalConsumer implements Consumer {
    public final LullabyRepository presenter;
    public final Function1 block;
    public final MutableLiveData errorEvent;
    public final String did;
    public final int listType;
    public final List list;
    public final MutableLiveData addEvent;

    public AddTotalConsumer(LullabyRepository lullabyRepository, Function1 block, MutableLiveData errorEvent, String did, int listType, List list, MutableLiveData addEvent) {
        this.presenter = lullabyRepository;
        this.block = block;
        this.errorEvent = errorEvent;
        this.did = did;
        this.listType = listType;
        this.list = list;
        this.addEvent = addEvent;
    }

    @Override
    public final void accept(Object object) {
        LullabyRepository lullabyRepository = this.presenter;
        Function1 block = this.block;
        MutableLiveData errorEvent = this.errorEvent;
        String did = this.did;
        int listType = this.listType;
        List list = this.list;
        MutableLiveData addEvent = this.addEvent;
        Result result = (Result) object;
        Intrinsics.checkNotNullParameter(lullabyRepository, "this$0");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        Intrinsics.checkNotNullParameter(did, "$did");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(addEvent, "$addEvent");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ResultUtils.isSuccess(result)) {
            String tag = lullabyRepository.logTag;
            String successMessage = "addTotal success";
            Log.e(tag, successMessage);
            Object data = ((Result.Success) result).getData();
            // A success with null data still counts as a failure for the caller: the callback gets
            // false and the error event carries the fixed text "failed".
            if (data == null) {
                block.invoke(Boolean.FALSE);
                errorEvent.setValue(new ValueHolder<>("failed"));
                Log.e(lullabyRepository.logTag, "addTotal failed: failed");
            } else {
                LullabySetResponseChannelInfo info = (LullabySetResponseChannelInfo) ((LullabySetResponse) data)
                        .getChannelInfo().get(lullabyRepository.channelName);
                // A channel missing from the response falls back to index 0, so the upload goes on
                // against channel 0 rather than stopping. For example, if channelName is absent,
                // the call becomes addAudioRecur(did, 0, listType, 1, …).
                int channelIndex = info != null ? info.getIndex() : 0;
                // Part numbering starts at 1; AddAudioRecurConsumer raises it by one after each
                // successful part.
                int firstPart = 1;
                lullabyRepository.addAudioRecur(did, channelIndex, listType, firstPart, list, addEvent, errorEvent, block);
            }
        } else {
            block.invoke(Boolean.FALSE);
            // Non-success results are taken to be Result.Error; a null message reaches observers
            // as an empty string.
            Throwable exception = ((Result.Error) result).getException();
            String message = exception.getMessage();
            errorEvent.setValue(new ValueHolder<>(message == null ? "" : message));
            String tag = lullabyRepository.logTag;
            String logMessage = CommonUtils.concatTwoStrings("addTotal failed: ", message);
            Log.e(tag, logMessage);
        }
    }
}
