package app.ipc.listener;


/**
 * Shared Runnable whose run method does nothing when posted or invoked.
 */
public final class PlaybackNoopRunnable implements Runnable {
    public static final PlaybackNoopRunnable INSTANCE = new PlaybackNoopRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
