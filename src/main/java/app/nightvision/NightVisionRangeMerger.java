package app.nightvision;

import app.common.util.ResultUtils;

import com.module.core.bean.param.NightVisionRangeData;

import io.reactivex.functions.BiFunction;

/**
 * Stores the first result's data as rangeData when isSuccess accepts it. The second result is always
 * returned unchanged.
 */
public final class NightVisionRangeMerger implements BiFunction {
    /** NightVisionViewModel2 repository */
    public final NightVisionViewModel2 repository;

    public NightVisionRangeMerger(NightVisionViewModel2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        app.result.Result rangeResult = (app.result.Result) obj;
        app.result.Result dataResult = (app.result.Result) obj2;
        if (app.common.util.ResultUtils.isSuccess(rangeResult)) {
            repository.rangeData = (NightVisionRangeData) ((app.result.Result.Success) rangeResult).getData();
        }
        // The range result never goes downstream; only the second result does.
        return dataResult;
    }
}
