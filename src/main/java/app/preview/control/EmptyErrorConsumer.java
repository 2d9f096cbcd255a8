/*
 * Holds no state, so the single shared INSTANCE can serve every subscription that wants its errors
 * dropped.
 */
package app.preview.control;

import io.reactivex.functions.Consumer;

/** Error handler that ignores the error. */
public final class EmptyErrorConsumer implements Consumer {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if anything other than a Throwable is passed.
        Throwable th = (Throwable) obj;
    }
}
