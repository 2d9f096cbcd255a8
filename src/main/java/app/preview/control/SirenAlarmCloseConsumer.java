/*
 * Checks the result of closing the siren alarm with CommonUtils.logErrorAndCheck. Neither outcome
 * touches the owner's live data or its cached siren-alarm data.
 */
package app.preview.control;

import app.result.Result;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class SirenAlarmCloseConsumer implements Consumer {
    public final SirenAlarmController owner;

    public SirenAlarmCloseConsumer(SirenAlarmController sirenAlarmController) {
        this.owner = sirenAlarmController;
    }

    @Override
    public final void accept(Object obj) {
        SirenAlarmController owner = this.owner;
        Result result = (Result) obj;
        // On a rejected result the cast below requires a Result.Error and throws
        // ClassCastException for anything else.
        if (!CommonUtils.logErrorAndCheck("SirenAlarmFunction", "closeAlarm: " + result, result, "it", result)) {
            // A failed close is only logged; the error is not published.
            Result.Error error = (Result.Error) result;
        }
    }
}
