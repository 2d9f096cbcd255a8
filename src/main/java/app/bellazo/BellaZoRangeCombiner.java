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
        Result rangeResult = (Result) obj;
        Result dataResult = (Result) obj2;
        Intrinsics.checkNotNullParameter(bellaZoState, "this$0");
        Intrinsics.checkNotNullParameter(rangeResult, "t1");
        Intrinsics.checkNotNullParameter(dataResult, "t2");
        if (ResultUtils.isSuccess(rangeResult)) {
            bellaZoState.rangeData = (BellaZoRangeData) ((Result.Success) rangeResult).getData();
        }
        // When the check above is false, rangeResult is dropped with no message and rangeData keeps its
        // old value. dataResult always passes through.
        return dataResult;
    }
}
