/*
 * Handles one result of the recursive audio-add chain. A successful result logs the next part
 * number and calls addAudioRecur again with that number and the same device, channel, list type,
 * list, events and callback, so each call feeds the next. A failed result ends the chain by
 * posting the error message and calling the callback with false. AddTotalConsumer starts the chain
 * at part 1, and AddAudioErrorConsumer covers thrown errors.
 */
package app.lullaby.callback;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.base.session.ValueHolder;
import app.common.util.ResultUtils;
import app.util.CommonUtils;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddAudioRecurConsumer implements Consumer {
    public final LullabyRepository presenter;
    /**
     * Despite its name, this is the part number of the request that produced this result; the next
     * call receives it plus one.
     */
    public final int retryCount;
    public final String did;
    public final int channelIndex;
    public final int listType;
    public final List list;
    public final MutableLiveData addEvent;
    public final MutableLiveData errEvent;
    public final Function1 block;

    public AddAudioRecurConsumer(LullabyRepository lullabyRepository, int retryCount, String did, int channelIndex, int listType, List list, MutableLiveData addEvent, MutableLiveData errEvent, Function1 block) {
        this.presenter = lullabyRepository;
        this.retryCount = retryCount;
        this.did = did;
        this.channelIndex = channelIndex;
        this.listType = listType;
        this.list = list;
        this.addEvent = addEvent;
        this.errEvent = errEvent;
        this.block = block;
    }

    @Override
    public final void accept(Object object) {
        LullabyRepository lullabyRepository = this.presenter;
        int retryCount = this.retryCount;
        String did = this.did;
        int channelIndex = this.channelIndex;
        int listType = this.listType;
        List list = this.list;
        MutableLiveData addEvent = this.addEvent;
        MutableLiveData errEvent = this.errEvent;
        Function1 block = this.block;
        Result result = (Result) object;
        Intrinsics.checkNotNullParameter(lullabyRepository, "this$0");
        Intrinsics.checkNotNullParameter(did, "$did");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(addEvent, "$addEvent");
        Intrinsics.checkNotNullParameter(errEvent, "$errEvent");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ResultUtils.isSuccess(result)) {
            String tag = lullabyRepository.logTag;
            StringBuilder builder = CommonUtils.newBuilderWithString("addAudioRecur success part: ");
            // Example: a consumer built with retryCount 1 logs "success part: 2" and asks
            // addAudioRecur for part 2. When the chain stops is decided inside addAudioRecur, not
            // here.
            retryCount = retryCount + 1;
            builder = builder.append(retryCount);
            String logMessage = builder.toString();
            Log.e(tag, logMessage);
            lullabyRepository.addAudioRecur(did, channelIndex, listType, retryCount, list, addEvent, errEvent, block);
            return;
        }
        String tag = lullabyRepository.logTag;
        StringBuilder builder = CommonUtils.newBuilderWithString("addAudioRecur failed part: ");
        // The failure log shows retryCount plus one, the same number the success branch would have
        // requested next.
        retryCount = retryCount + 1;
        builder = builder.append(retryCount);
        String logMessage = builder.toString();
        Log.e(tag, logMessage);
        // Any result that isSuccess rejects is cast to Result.Error here, so another Result
        // subtype would throw a ClassCastException.
        String message = ((Result.Error) result).getException().getMessage();
        String empty = "";
        if (message == null) {
            message = empty;
        }
        ValueHolder holder = new ValueHolder<>(message);
        // setValue is LiveData's main-thread setter, so this consumer has to run on the main
        // thread.
        errEvent.setValue(holder);
        Boolean failed = Boolean.FALSE;
        block.invoke(failed);
    }
}
