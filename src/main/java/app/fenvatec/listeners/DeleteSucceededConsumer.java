/*
 * Runs when the remote delete succeeds. It removes the local device record for the view model's
 * cloudId, posts that cloudId on the DeviceManageEvents bus and then closes the host activity.
 */
package app.fenvatec.listeners;

import com.module.core.bean.param.EmptyData;
import com.module.fenvatec.fragment.FenvaTecFragment;

import app.livebus.BusFactory;
import app.device.DeviceRepository;

public final class DeleteSucceededConsumer implements io.reactivex.functions.Consumer<EmptyData> {
    public final FenvaTecFragment fragment;

    public DeleteSucceededConsumer(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override
    public final void accept(EmptyData emptyData) {
        // Block until the local copy of the device is removed
        io.reactivex.Completable completable = DeviceRepository.INSTANCE.deleteDevices(fragment.getViewModel().repository.cloudId);
        // blockingAwait holds the calling thread until the local removal completes, so the bus
        // post and finish() only happen after the record is gone.
        completable.blockingAwait();
        BusFactory.INSTANCE.createBus("DeviceManageEvents", "DeletedBySelf", String.class, false).postValue(fragment.getViewModel().repository.cloudId);
        fragment.requireActivity().finish();
    }
}
