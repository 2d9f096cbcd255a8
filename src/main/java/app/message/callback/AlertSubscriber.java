/*
 * Single shared RxJava consumer; accept ignores its argument, including null, so one instance can
 * serve every subscription.
 */
package app.message.callback;

import io.reactivex.functions.Consumer;

public final class AlertSubscriber implements Consumer {
    public static final AlertSubscriber INSTANCE = new AlertSubscriber();

    @Override
    public final void accept(Object it) {
        // Nothing to do on subscribe
    }
}
