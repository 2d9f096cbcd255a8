package app.device;

public final class SubscriptionRequestAllConsumerB implements io.reactivex.functions.Consumer {
    public static final SubscriptionRequestAllConsumerB INSTANCE = new SubscriptionRequestAllConsumerB();

    @Override
    public final void accept(Object o) {
        org.reactivestreams.Subscription subscription = (org.reactivestreams.Subscription) o;
        DeviceRepository repository = DeviceRepository.INSTANCE;
        // A null argument is skipped; otherwise request is called once with Long.MAX_VALUE.
        if (subscription != null) {
            subscription.request(Long.MAX_VALUE);
        }
    }
}
