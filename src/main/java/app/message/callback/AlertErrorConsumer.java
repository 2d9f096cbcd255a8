/*
 * Single shared RxJava consumer; accept drops whatever value it is given, including null.
 */
package app.message.callback;

import io.reactivex.functions.Consumer;

public final class AlertErrorConsumer implements Consumer {
    public static final AlertErrorConsumer INSTANCE = new AlertErrorConsumer();

    @Override
    public final void accept(Object it) {
        // Errors are ignored
    }
}
