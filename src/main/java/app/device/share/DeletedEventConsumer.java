/*
 * Runs after the remote delete succeeds. It takes the repository's Completable for removing local
 * devices with the Dev's cloud id, waits for it on an IO thread, and then posts that cloud id on
 * the DeviceManageEvents/DeletedBySelf bus.
 */
package app.device.share;

import com.module.core.bean.UserInfoResponseBody;
import com.module.core.bean.param.EmptyData;

import app.device.DeviceRepository;
import app.livebus.BusFactory;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Callback executed when cloud deletion succeeds. Tells the repository to delete the local device, and broadcasts the deletion event.
public final class DeletedEventConsumer implements Consumer {

    public final UserInfoResponseBody.Dev dev;

    public DeletedEventConsumer(UserInfoResponseBody.Dev dev) {
        this.dev = dev;
    }

    @Override
    public final void accept(Object obj) {
        UserInfoResponseBody.Dev dev = this.dev;
        EmptyData emptyData = (EmptyData) obj;
        Intrinsics.checkNotNullParameter(dev, "$dev");
        Completable deletion = DeviceRepository.INSTANCE.deleteDevices(dev.getCloudId());
        Schedulers.io().scheduleDirect(() -> {
            BlockingMultiObserver observer = new BlockingMultiObserver<>();
            deletion.subscribe(observer);
            // The wait happens off the main thread; if the local delete fails, blockingGet
            // rethrows the error and the bus post below never runs.
            observer.blockingGet();
            // The post comes after the wait, so listeners get the cloud id only once the local
            // delete has finished.
            BusFactory.INSTANCE.createBus("DeviceManageEvents", "DeletedBySelf", String.class, false).postValue(dev.getCloudId());
        });
    }
}
