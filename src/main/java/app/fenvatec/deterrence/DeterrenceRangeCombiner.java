/*
 * BiFunction that merges two results. When the first one, the range result, succeeds, its
 * DeterrenceRangeData is stored in the shared state. The second result is returned unchanged
 * either way. A failed range result leaves any earlier rangeData in place.
 */
package app.fenvatec.deterrence;

import app.common.util.ResultUtils;

import com.module.core.bean.param.DeterrenceRangeData;

import app.result.Result;
import io.reactivex.functions.BiFunction;

public final class DeterrenceRangeCombiner implements BiFunction {
    public final DeterrenceScheduleState state;

    public DeterrenceRangeCombiner(DeterrenceScheduleState state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        DeterrenceScheduleState state = this.state;
        Result rangeResult = (Result) obj;
        Result result = (Result) obj2;
        // keep the range data when it was loaded, pass the second result on
        if (ResultUtils.isSuccess(rangeResult)) {
            state.rangeData = (DeterrenceRangeData) ((Result.Success) rangeResult).getData();
        }
        return result;
    }
}
