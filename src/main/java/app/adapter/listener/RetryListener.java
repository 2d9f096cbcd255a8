/*
 * Single callback that RetryRunnable invokes through the owner's retryListener field.
 */
package app.adapter.listener;

public interface RetryListener {
    void onRetry();
}
