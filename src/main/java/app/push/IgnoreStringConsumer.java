/*
 * Drops any value given to accept; its shared instance serves as a do-nothing success handler for
 * a stream.
 */
package app.push;

import io.reactivex.functions.Consumer;

public final class IgnoreStringConsumer implements Consumer {
    public static final IgnoreStringConsumer INSTANCE = new IgnoreStringConsumer();

    @Override
    public final void accept(Object s) {
    }
}
