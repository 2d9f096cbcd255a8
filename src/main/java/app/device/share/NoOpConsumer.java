package app.device.share;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Lambda meaning: Ignores the disposable received on subscription.
public final class NoOpConsumer implements Consumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        // The Disposable is dropped, so nothing here can cancel the delete request.
        Disposable disposable = (Disposable) obj;
    }
}
