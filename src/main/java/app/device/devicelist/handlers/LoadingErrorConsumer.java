/*
 * RxJava error consumer that ignores the Throwable and posts false on the "loadingEvent" bus, so a
 * failed load ends loading the same way DeviceListLoadingRunnable does.
 */
package app.device.devicelist.handlers;

import app.livebus.BusFactory;

import io.reactivex.functions.Consumer;

/**
 * 设备列表页面的加载错误处理
 */
public final class LoadingErrorConsumer implements Consumer<Throwable> {

    public static final LoadingErrorConsumer INSTANCE = new LoadingErrorConsumer();

    @Override
    public final void accept(Throwable t) {
        BusFactory.INSTANCE.createBus("LoadingEvents", "loadingEvent", Boolean.TYPE, false)
                .postValue(false);
    }
}
