package app.device;

public final class NoopActionC implements io.reactivex.functions.Action {
    public static final NoopActionC INSTANCE = new NoopActionC();

    @Override
    public final void run(){
        // Only reads DeviceRepository.INSTANCE; nothing is stored, logged or returned.
        DeviceRepository repository = DeviceRepository.INSTANCE;
    }
}
