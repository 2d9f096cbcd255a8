package app.device;

public final class NoopActionD implements io.reactivex.functions.Action {
    public static final NoopActionD INSTANCE = new NoopActionD();

    @Override
    public final void run(){
        // Only reads DeviceRepository.INSTANCE; nothing is stored, logged or returned.
        DeviceRepository repository = DeviceRepository.INSTANCE;
    }
}
