package app.push;

import h.a.y.Action;

/**
 * Action with an empty body, for when completion needs no handling.
 */
public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
