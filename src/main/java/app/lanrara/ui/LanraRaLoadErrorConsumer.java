/*
 * Error consumer for the LanraRa load stream: on a thrown error it sets the loading flag to false,
 * posts a Result.Error carrying the throwable's message on errorEvent, and logs a line under the
 * LanraRaRepository tag.
 */
package app.lanrara.ui;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LanraRaLoadErrorConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;
    public final LanraRaState repository;

    public LanraRaLoadErrorConsumer(MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, LanraRaState lanraRaState) {
        this.loadEvent = mutableLiveData;
        this.errorEvent = mutableLiveData2;
        this.repository = lanraRaState;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData errorEvent = this.errorEvent;
        LanraRaState lanraRaState = this.repository;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        Intrinsics.checkNotNullParameter(lanraRaState, "this$0");
        // The loading flag is set before anything else, so observers see loading end even if a
        // later step throws.
        loadEvent.setValue(new ValueHolder(Boolean.FALSE));
        // The helper receives errorEvent, the Result.Error value and the "error:" prefix and
        // returns a StringBuilder, which appendThrowableMessage turns into the logged text
        // together with the throwable.
        StringBuilder builder = CommonUtils.setValueAndStartBuilder(errorEvent, new ValueHolder(new Result.Error(new IllegalStateException(th.getMessage()))), "error:");
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(th, builder);
        Log.e("LanraRaRepository", appendThrowableMessage);
    }
}
