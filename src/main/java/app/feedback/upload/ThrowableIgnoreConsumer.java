/*
 * Discards whatever RxJava passes to accept; as an error consumer it ends a failed stream quietly
 * instead of letting the error reach RxJava's global handler.
 */
package app.feedback.upload;

import com.module.personcenter.ui.FeedbackFragment;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnoreConsumer implements Consumer {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    @Override
    public final void accept(Object throwable) {
    }
}
