/*
 * RxJava error callback shared as one instance: it wraps the received Throwable in a new Throwable
 * and logs that stack trace with a "test error: " prefix and the cause's message.
 */
package app.panorama.listener;

import com.tencent.mars.xlog.Log;

public final class ErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the item is not a Throwable.
        Throwable it = (Throwable) obj;
        Throwable wrapped = new Throwable(it);
        StringBuilder message = new StringBuilder("test error: ");
        message.append(it.getMessage());
        Log.printErrStackTrace("PanoramaViewModel", wrapped, message.toString(), new Object[0]);
    }
}
