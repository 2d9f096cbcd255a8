/*
 * Switches the add-device flow from QR scanning to AP mode on click. It clears the device id and
 * device model held in the shared AddDeviceViewModel, then navigates with the scan-to-ChangeApMode
 * action.
 */
package app.adddevice.click;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.AddDeviceViewModel;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;

public final class ChangeApModeClickListener2 implements View.OnClickListener {
    public final ScanQrCodeFragment fragment;

    public ChangeApModeClickListener2(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        ScanQrCodeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        AddDeviceViewModel viewModel = fragment.getViewModel();
        // Clearing both values first means no earlier scan result is left in the view model when
        // the next screen takes over.
        viewModel.deviceId = null;
        viewModel.setDeviceModel(null);
        FragmentKt.findNavController(fragment).navigate(R.id.action_ScanQrCodeFragment_to_ChangeApMode);
    }
}
