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
        // The id here comes from the device view model, not from the repository did that the
        // server call used.
        io.reactivex.Completable completable = DeviceRepository.deleteDevice(fragment.getDeviceViewModel().getDevice().deviceId);
        // Block until the local copy of the device is removed
        h.a.z.d.d_2 observer = new h.a.z.d.d_2<>();
        completable.a(observer);
        observer.b();
        // The deleted id is posted only after the local step, then the whole activity closes.
        BusFactory.INSTANCE.createBus("DeviceManageEvents", "DeletedBySelf", String.class, false).postValue(fragment.getDeviceViewModel().getDevice().deviceId);
        fragment.requireActivity().finish();
    }
}
