/*
 * RxJava Consumer that ignores every value; one shared INSTANCE serves every use.
 */
package app.device.devicelist.handlers;

import io.reactivex.functions.Consumer;

public final class EmptyVoidConsumer implements Consumer<Void> {

    public static final EmptyVoidConsumer INSTANCE = new EmptyVoidConsumer();

    @Override
    public final void accept(Void t) {
        // Do nothing
    }
}
