/*
 * Fills the rename screen's name field with the loaded device's devName, so the field starts with
 * the device's current name.
 */
package fenvatec.devicename.listeners;

import com.module.fenvatec.databinding.FragmentDeviceRenameBinding;
import com.module.fenvatec.devicename.DeviceRenameFragment;

import app.data.entity.Device;

public final class DeviceNameConsumer implements io.reactivex.functions.Consumer<Device> {
    public final DeviceRenameFragment fragment;

    public DeviceNameConsumer(DeviceRenameFragment deviceRenameFragment) {
        this.fragment = deviceRenameFragment;
    }

    @Override
    public final void accept(Device device) {
        // A null device or binding throws here.
        FragmentDeviceRenameBinding binding = fragment.binding;
        // setText replaces any text already in the field.
        binding.etDeviceName.setText(device.devName);
    }
}
