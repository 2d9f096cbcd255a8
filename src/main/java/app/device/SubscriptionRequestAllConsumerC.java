package app.device;

public final class SubscriptionRequestAllConsumerC implements io.reactivex.functions.Consumer {
    public static final SubscriptionRequestAllConsumerC INSTANCE = new SubscriptionRequestAllConsumerC();

    @Override
    public final void accept(Object o) {
        n.c.c subscription = (n.c.c) o;
        DeviceRepository repository = DeviceRepository.instance;
        // A null argument is skipped; otherwise e is called once with Long.MAX_VALUE.
        if (subscription != null) {
            subscription.e(Long.MAX_VALUE);
        }
    }
}
