/*
 * Click handler for the device-name step. It calls the fragment's navigate with the
 * action_setDeviceName_to_setTimeZone action and a null arguments bundle, so the next step
 * receives nothing from here.
 */
package adddevice.successful;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.SetDeviceNameFragment;

public final class SetDeviceNameNextClickListener implements View.OnClickListener {
    public final SetDeviceNameFragment fragment;

    @Override
    public final void onClick(View view) {
        SetDeviceNameFragment setDeviceNameFragment = this.fragment;
        setDeviceNameFragment.navigate(R.id.action_setDeviceName_to_setTimeZone, null);
    }

    public SetDeviceNameNextClickListener(SetDeviceNameFragment setDeviceNameFragment) {
        this.fragment = setDeviceNameFragment;
    }
}
