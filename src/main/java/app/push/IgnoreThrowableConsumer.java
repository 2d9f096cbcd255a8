/*
 * Drops any value given to accept; as an error handler, it swallows failures without logging them.
 */
package app.push;

import io.reactivex.functions.Consumer;

public final class IgnoreThrowableConsumer implements Consumer {
    public static final IgnoreThrowableConsumer INSTANCE = new IgnoreThrowableConsumer();

    @Override
    public final void accept(Object throwable) {
    }
}
