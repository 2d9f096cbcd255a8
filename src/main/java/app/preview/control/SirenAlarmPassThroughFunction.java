/*
 * Serves as an RxJava map step. A successful siren-alarm result has its SirenAlarmData cached in
 * the owner, and every result, success or not, is returned unchanged for the next stage.
 */
package app.preview.control;

import com.module.core.bean.param.preview.SirenAlarmData;

import app.common.util.ResultUtils;
import app.result.Result;
import io.reactivex.functions.Function;

public final class SirenAlarmPassThroughFunction implements Function {
    public final SirenAlarmController owner;

    public SirenAlarmPassThroughFunction(SirenAlarmController sirenAlarmController) {
        this.owner = sirenAlarmController;
    }

    @Override
    public final Object apply(Object obj) {
        SirenAlarmController owner = this.owner;
        Result result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            owner.setSirenAlarmData((SirenAlarmData) ((Result.Success) result).getData());
        }
        // The same object is returned, so later stages see the original Result, and failures pass
        // through without being cached.
        return result;
    }
}
