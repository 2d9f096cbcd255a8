package app.fenvatec.listeners;

import android.view.View;

import com.module.fenvatec.fragment.FenvaTecFragment;

import app.core.manager.CoreManager;
import app.device.mapper.base.RestartDeviceParser;
import app.device.mapper.base.SuccessResultMapper;
import app.core.DataApiManager;

/**
 * Sends a restart request for the current device. The reply passes through RestartDeviceParser and
 * then SuccessResultMapper.
 */
public final class DeleteDeviceClickListener implements View.OnClickListener {
    public final FenvaTecFragment fragment;

    public DeleteDeviceClickListener(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Loading is shown by hand before the request starts. RestartFailedConsumer hides it on
        // error.
        fragment.showLoading();
        CoreManager.instance.deviceRemoteDataSource();
        String did = fragment.getViewModel().repository.did;
        h.a.l_2 observable = DataApiManager.apiManager.deviceApi().restart(did).r(h.a.b0.a.c).n(h.a.v.a.a.a())
                .m(RestartDeviceParser.INSTANCE).m(SuccessResultMapper.INSTANCE);
        observable.p(new RestartSucceededConsumer(fragment), new RestartFailedConsumer(fragment), h.a.z.b.a.b, h.a.z.b.a.c);
    }
}
