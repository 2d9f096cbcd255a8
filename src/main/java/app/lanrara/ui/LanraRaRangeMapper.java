package app.lanrara.ui;

import app.common.util.ResultUtils;

import com.module.core.bean.param.LanraRaRangeData;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the first result's range data in state and returns the second result unchanged. A range
 * failure is only logged.
 */
public final class LanraRaRangeMapper implements BiFunction {
    public final LanraRaState repository;

    public LanraRaRangeMapper(LanraRaState lanraRaState) {
        this.repository = lanraRaState;
    }

    @Override // h.a.y.BiFunction
    public final Object apply(Object obj, Object obj2) {
        LanraRaState lanraRaState = this.repository;
        Result result = (Result) obj;
        Result result2 = (Result) obj2;
        Intrinsics.checkNotNullParameter(lanraRaState, "this$0");
        Intrinsics.checkNotNullParameter(result, "t1");
        Intrinsics.checkNotNullParameter(result2, "t2");
        if (ResultUtils.isSuccess(result)) {
            // The cast needs a Result.Success, so this branch must only run for one.
            lanraRaState.rangeData = (LanraRaRangeData) ((Result.Success) result).getData();
        } else {
            Log.e("LanraRaRepository", "RangeData failed");
        }
        return result2;
    }
}
