/*
 * Shared singleton RxJava consumer; a received Throwable is cast and DeviceRepository.INSTANCE is
 * read, and nothing else happens.
 */
package app.device;

public final class ErrorIgnoringConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        DeviceRepository repository = DeviceRepository.INSTANCE;
    }
}
