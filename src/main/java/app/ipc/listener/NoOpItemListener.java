package app.ipc.listener;

/**
 * Adds no members to the interface, and one shared INSTANCE is reused.
 */
public final class NoOpItemListener implements g.f.a.a.a.p.d_2 {
    public static final NoOpItemListener INSTANCE = new NoOpItemListener();
}
