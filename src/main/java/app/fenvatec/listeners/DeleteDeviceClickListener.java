/*
 * On click, sends a reboot request for the fragment's device through the remote API. The response
 * is turned into a result by two mappers and reported to RestartResultConsumer or
 * RestartFailedConsumer.
 */
package app.fenvatec.listeners;

import android.view.View;

import com.module.fenvatec.fragment.FenvaTecFragment;

import app.core.manager.CoreManager;
import app.device.mapper.base.RestartDeviceParser;
import app.device.mapper.base.SuccessResultMapper;
import app.core.DataApiManager;

public final class DeleteDeviceClickListener implements View.OnClickListener {
    public final FenvaTecFragment fragment;

    public DeleteDeviceClickListener(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Loading is shown before the request is built. On error, RestartFailedConsumer dismisses
        // it.
        fragment.showLoading();
        CoreManager.instance.getDeviceRemoteDataSource();
        String did = fragment.getViewModel().repository.did;
        // The call runs on the io scheduler. RestartDeviceParser and then SuccessResultMapper run
        // on the main thread, because they come after observeOn.
        io.reactivex.Observable observable = DataApiManager.getApiManager().getRemoteApi().rebootDevice(did).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(RestartDeviceParser.INSTANCE).map(SuccessResultMapper.INSTANCE);
        observable.subscribe(new RestartResultConsumer(fragment), new RestartFailedConsumer(fragment));
    }
}
