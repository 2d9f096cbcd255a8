package app.bellazo;

import app.common.util.ResultUtils;

import com.module.core.bean.param.BellaZoRangeData;

import app.result.Result;


import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merges two results. The first only updates rangeData; the second is returned unchanged.
 */
public final class BellaZoRangeCombiner implements BiFunction {
    public final BellaZoState repository;

    public BellaZoRangeCombiner(BellaZoState bellaZoState) {
        this.repository = bellaZoState;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        BellaZoState bellaZoState = this.repository;
        Result result = (Result) obj;
        Result result2 = (Result) obj2;
        Intrinsics.checkNotNullParameter(bellaZoState, "this$0");
        Intrinsics.checkNotNullParameter(result, "t1");
        Intrinsics.checkNotNullParameter(result2, "t2");
        if (ResultUtils.isSuccess(result)) {
            bellaZoState.rangeData = (BellaZoRangeData) ((Result.Success) result).getData();
        }
        // When the check above is false, result is dropped with no message and rangeData keeps its
        // old value. result2 always passes through.
        return result2;
    }
}
