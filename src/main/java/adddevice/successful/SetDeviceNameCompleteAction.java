/*
 * RxJava Action that calls dismissLoading on the device-name fragment when run, ending its loading
 * state. Unlike the storage handlers, it makes no null check on the fragment.
 */
package adddevice.successful;

import com.selmelin.adddevice.successful.SetDeviceNameFragment;

import io.reactivex.functions.Action;

public final class SetDeviceNameCompleteAction implements Action {
    public final SetDeviceNameFragment fragment;

    @Override
    public final void run() {
        SetDeviceNameFragment setDeviceNameFragment = this.fragment;
        setDeviceNameFragment.dismissLoading();
    }

    public SetDeviceNameCompleteAction(SetDeviceNameFragment setDeviceNameFragment) {
        this.fragment = setDeviceNameFragment;
    }
}
