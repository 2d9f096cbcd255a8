package app.device.sort;

import io.reactivex.functions.Consumer;

// Lambda meaning: Ignores the emitted value.
public final class VoidConsumer implements Consumer {

    /**
     * Stateless, so one shared instance serves every subscription that discards values.
     */
    public static final VoidConsumer INSTANCE = new VoidConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
