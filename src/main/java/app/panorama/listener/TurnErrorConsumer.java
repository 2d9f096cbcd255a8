/*
 * Error handler for the turn stream: it builds a message starting with "turn error: " plus the
 * throwable's text via CommonUtils and logs it with the stack trace of a new Throwable wrapping
 * the error.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

public final class TurnErrorConsumer implements Consumer {

    public static final TurnErrorConsumer INSTANCE = new TurnErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        StringBuilder newBuilderWithString = CommonUtils.newBuilderWithString("turn error: ");
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(error, newBuilderWithString);
        Log.printErrStackTrace("PanoramaViewModel", new Throwable(error), appendThrowableMessage, new Object[0]);
    }


}
