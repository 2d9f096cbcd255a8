/*
 * Merges a range result and a list result into one value for a zipped stream, passing only the
 * list result downstream. The range result is used for its side effect: the channel's
 * LullabyRangeChannelItem is written to the repository's rangeChannelItem field, which
 * LullabyListConsumer reads to cap the list it builds.
 */
package app.lullaby.callback;

import com.module.core.bean.param.LullabyRangeChannelItem;
import com.module.core.bean.param.LullabyRangeData;

import app.result.Result;
import app.common.util.ResultUtils;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class RangeZipFunction implements BiFunction {
    public final LullabyRepository presenter;

    public RangeZipFunction(LullabyRepository lullabyRepository) {
        this.presenter = lullabyRepository;
    }

    // Stores the channel's range item from the first result and passes the second result on
    @Override
    public final Object apply(Object object, Object object2) {
        LullabyRepository lullabyRepository = this.presenter;
        Result rangeResult = (Result) object;
        Result listResult = (Result) object2;
        String name = "this$0";
        Intrinsics.checkNotNullParameter(lullabyRepository, name);
        name = "t1";
        Intrinsics.checkNotNullParameter(rangeResult, name);
        name = "t2";
        Intrinsics.checkNotNullParameter(listResult, name);
        // On a failed range result the field keeps whatever it held before, an earlier item or
        // null, and the list result is still returned. LullabyListConsumer publishes no rows while
        // the field is null.
        boolean success = ResultUtils.isSuccess(rangeResult);
        if (success) {
            Object data = ((Result.Success) rangeResult).getData();
            String channelName = lullabyRepository.channelName;
            LullabyRangeChannelItem rangeItem = (LullabyRangeChannelItem) ((LullabyRangeData) data).getChannelInfo().getItems().get(channelName);
            lullabyRepository.rangeChannelItem = rangeItem;
        }
        return listResult;
    }
}
