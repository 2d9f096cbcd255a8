/*
 * Shared singleton RxJava consumer; it casts the received Throwable and reads
 * DeviceRepository.INSTANCE, with no other effect.
 */
package app.device;

public final class ErrorIgnoringAction implements io.reactivex.functions.Consumer {
    public static final ErrorIgnoringAction INSTANCE = new ErrorIgnoringAction();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        DeviceRepository repository = DeviceRepository.INSTANCE;
    }
}
