package app.device.share;

import io.reactivex.functions.Action;

// Lambda meaning: Action that does nothing.
public final class EmptyAction implements Action {

    /**
     * Stateless, so one shared instance serves every stream needing a no-op action.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
        // No operation.
    }
}
