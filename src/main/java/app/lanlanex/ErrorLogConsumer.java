/*
 * RxJava error callback bound to a LanlaNexViewModel. It first publishes false as the save status,
 * then writes the error to the log under the view model's tag.
 */
package app.lanlanex;

import app.ui.model.ValueHolder;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer {
    public final LanlaNexViewModel repository;

    public ErrorLogConsumer(LanlaNexViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LanlaNexViewModel repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        StringBuilder sb = new StringBuilder();
        sb.append("error: ");
        repository.getSaveStatus().setValue(new ValueHolder<Boolean>(false));
        // stringPlus turns a null message into the text null, so the log line reads error: null
        // instead of failing.
        Log.e("LanlaNexViewModel", Intrinsics.stringPlus(sb.toString(), th.getMessage()));
    }
}
