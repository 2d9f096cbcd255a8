/*
 * BiFunction that combines two Results: the first, range data, is saved into
 * LanraRaState.rangeData when successful, and the second, the data result, is returned unchanged
 * so downstream consumers see only it.
 */
package app.lanrara.ui;

import app.common.util.ResultUtils;

import com.module.core.bean.param.LanraRaRangeData;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class LanraRaRangeMapper implements BiFunction {
    public final LanraRaState repository;

    public LanraRaRangeMapper(LanraRaState lanraRaState) {
        this.repository = lanraRaState;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        LanraRaState lanraRaState = this.repository;
        Result rangeResult = (Result) obj;
        Result dataResult = (Result) obj2;
        Intrinsics.checkNotNullParameter(lanraRaState, "this$0");
        Intrinsics.checkNotNullParameter(rangeResult, "t1");
        Intrinsics.checkNotNullParameter(dataResult, "t2");
        // A failed range result only logs; rangeData keeps its earlier value, which may be null,
        // and the data result still passes through.
        if (ResultUtils.isSuccess(rangeResult)) {
            lanraRaState.rangeData = (LanraRaRangeData) ((Result.Success) rangeResult).getData();
        } else {
            Log.e("LanraRaRepository", "RangeData failed");
        }
        return dataResult;
    }
}
