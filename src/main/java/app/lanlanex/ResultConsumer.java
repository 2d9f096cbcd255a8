/*
 * RxJava callback for a request that yields a Result. It passes the save-status holder, a false
 * value and the result to CommonUtils.setValueAndCheckResult. A true return is then handled as
 * Result.Success and any other return as Result.Error.
 */
package app.lanlanex;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import com.module.core.bean.param.LanlaNexSettingsData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements Consumer {

    public final LanlaNexViewModel repository;

    public ResultConsumer(LanlaNexViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        LanlaNexViewModel repository = this.repository;
        //result为 error或success
        Intrinsics.checkNotNullParameter(repository, "this$0");

        if (CommonUtils.setValueAndCheckResult(repository.getSaveStatus(), new ValueHolder<Boolean>(false), result, "it", result)) {
            Result.Success success = (Result.Success) result;
            // The data is published to settingsResult first and then kept with setSettings. A
            // Success whose data is not LanlaNexSettingsData fails at the cast below.
            repository.getSettingsResult().setValue(new ValueHolder(success.getData()));
            LanlaNexSettingsData data = (LanlaNexSettingsData) success.getData();
            repository.setSettings(data);
        } else {
            Result.Error error = (Result.Error) result;
            String message = error.getException().getMessage();
            // A null exception message becomes an empty string before it is posted.
            if (message == null) {
                message = "";
            }
            repository.getErrorMessage().setValue(new ValueHolder(message));
        }
    }
}
