/*
 * Deferred task that passes a retry request to the owner's retryListener. When no listener is set,
 * running it has no effect.
 */
package app.adapter.helper;

import app.adapter.listener.RetryListener;
import kotlin.jvm.internal.Intrinsics;

public final class RetryRunnable implements Runnable {
    public final FormatStartSuccessConsumer owner;

    public RetryRunnable(FormatStartSuccessConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FormatStartSuccessConsumer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RetryListener retryListener = owner.retryListener;
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }
}
