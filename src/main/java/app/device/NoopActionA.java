package app.device;

public final class NoopActionA implements io.reactivex.functions.Action {
    public static final NoopActionA INSTANCE = new NoopActionA();

    @Override
    public final void run(){
        // Only reads DeviceRepository.INSTANCE; nothing is stored, logged or returned.
        DeviceRepository repository = DeviceRepository.INSTANCE;
    }
}
