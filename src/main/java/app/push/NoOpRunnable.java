/*
 * Action whose run does nothing; one shared instance fills a completion slot.
 */
package app.push;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
