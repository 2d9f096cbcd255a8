/*
 * Success consumer for the local lookup. Given the stored Device, it asks the core manager's
 * remote data source to delete it by devId, runs the request on the IO scheduler and delivers
 * results on the main thread. Success goes to DeletedEventConsumer and errors go to
 * DeleteErrorDialog.
 */
package app.device.share;

import app.core.manager.CoreManager;
import app.data.entity.Device;

import com.module.core.bean.UserInfoResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Requests deletion of the stored device through the API client and handles the result.
public final class DeleteLoadConsumer implements Consumer {

    public final UserInfoResponseBody.Dev dev;

    public DeleteLoadConsumer(UserInfoResponseBody.Dev dev) {
        this.dev = dev;
    }

    @Override
    public final void accept(Object obj) {
        UserInfoResponseBody.Dev dev = this.dev;
        Device device = (Device) obj;
        Intrinsics.checkNotNullParameter(dev, "$dev");
        CoreManager coreManager = CoreManager.instance;
        // CoreManager.instance must be set before this runs; if it is null, this check throws
        // instead of skipping the delete.
        Intrinsics.checkNotNull(coreManager);
        coreManager.getDeviceRemoteDataSource().deleteDevice(device.devId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(NoOpConsumer.INSTANCE).doFinally(EmptyAction.INSTANCE).subscribe(new DeletedEventConsumer(dev), DeleteErrorDialog.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
