package app.device;

public final class NoopActionA implements h.a.y.a {
    public static final NoopActionA INSTANCE = new NoopActionA();

    @Override
    public final void run(){
        // Only reads DeviceRepository.instance; nothing is stored, logged or returned.
        DeviceRepository repository = DeviceRepository.instance;
    }
}
