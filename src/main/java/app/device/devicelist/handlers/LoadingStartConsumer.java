/*
 * RxJava subscribe consumer that posts true on the "loadingEvent" bus when a subscription starts
 * and ignores the Disposable. LoadingErrorConsumer and DeviceListLoadingRunnable post the matching
 * false.
 */
package app.device.devicelist.handlers;

import app.livebus.BusFactory;

import io.reactivex.functions.Consumer;

/**
 * 设备列表页面开始加载
 */
public final class LoadingStartConsumer implements Consumer<io.reactivex.disposables.Disposable> {

    public static final LoadingStartConsumer INSTANCE = new LoadingStartConsumer();

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        BusFactory.INSTANCE.createBus("LoadingEvents", "loadingEvent", Boolean.TYPE, false)
                .postValue(true);
    }
}
