package app.device.devicelist.handlers;

import app.livebus.BusFactory;

import h.a.y.Consumer;

/**
 * 设备列表页面开始加载
 */
public final class LoadingStartConsumer implements Consumer<h.a.w.c> {

    public static final LoadingStartConsumer INSTANCE = new LoadingStartConsumer();

    /**
     * Posts loadingEvent true on subscribe; the disposable is not used.
     */
    @Override
    public final void accept(h.a.w.c disposable) {
        BusFactory.createBus("LoadingEvents", "loadingEvent", Boolean.TYPE, false)
                .post(true);
    }
}
