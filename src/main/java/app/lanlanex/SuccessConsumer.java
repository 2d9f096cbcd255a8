/*
 * RxJava callback for a request that yields a Result. When CommonUtils.setValueAndCheckResult
 * returns true, it posts Unit to finishResult as a signal with no payload; a false return leads to
 * nothing further here.
 */
package app.lanlanex;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements Consumer {
    public final LanlaNexViewModel repository;

    public SuccessConsumer(LanlaNexViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        LanlaNexViewModel repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        if (CommonUtils.setValueAndCheckResult(repository.getSaveStatus(), new ValueHolder<Boolean>(false), result, "it", result)) {
            repository.getFinishResult().setValue(new ValueHolder(Unit.INSTANCE));
        }
    }
}
