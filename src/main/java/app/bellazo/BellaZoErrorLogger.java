/*
 * Error handler for a BellaZo request: it clears the loading event, posts a Result.Error to the
 * error event and writes a log line under the BellaZoRepository tag.
 */
package app.bellazo;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;


public final class BellaZoErrorLogger implements Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;

    public BellaZoErrorLogger(MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2) {
        this.loadEvent = mutableLiveData;
        this.errorEvent = mutableLiveData2;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MutableLiveData errorEvent = this.errorEvent;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        // Loading is cleared first, so the UI leaves its loading state before the error is
        // delivered.
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // Only the throwable's message is kept, inside a new IllegalStateException. The same
        // nested helper call posts that error to errorEvent and builds the log text, starting with
        // "error: ".
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(th, CommonUtils.setValueAndStartBuilder(errorEvent, new ValueHolder(new Result.Error(new IllegalStateException(th.getMessage()))), "error: "));
        Log.e("BellaZoRepository", appendThrowableMessage);
    }
}
