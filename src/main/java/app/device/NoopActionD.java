package app.device;

public final class NoopActionD implements h.a.y.a {
    public static final NoopActionD INSTANCE = new NoopActionD();

    @Override
    public final void run(){
        // Only reads DeviceRepository.instance; nothing is stored, logged or returned.
        DeviceRepository repository = DeviceRepository.instance;
    }
}
