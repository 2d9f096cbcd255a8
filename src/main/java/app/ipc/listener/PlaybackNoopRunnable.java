package app.ipc.listener;

import com.client.ipc.fragment.IpcPlaybackFragment;

/**
 * Stateless shared instance. run() changes no state.
 */
public final class PlaybackNoopRunnable implements Runnable {
    public static final PlaybackNoopRunnable INSTANCE = new PlaybackNoopRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = IpcPlaybackFragment.DEFAULT_VALUE;
    }
}
