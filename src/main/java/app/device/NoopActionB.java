package app.device;

public final class NoopActionB implements io.reactivex.functions.Action {
    public static final NoopActionB INSTANCE = new NoopActionB();

    @Override
    public final void run(){
        // Only reads DeviceRepository.INSTANCE; nothing is stored, logged or returned.
        DeviceRepository repository = DeviceRepository.INSTANCE;
    }
}
