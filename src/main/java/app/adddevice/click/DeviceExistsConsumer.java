/*
 * RxJava consumer that runs when a scanned device is already stored in the database. It logs the
 * device model held in the view model and shows a message dialog that cannot be cancelled. The
 * dialog has one button, labelled "got it", wired to GotItClickListener, which turns the scanner's
 * image analysis back on.
 */
package app.adddevice.click;

import android.content.Context;

import app.data.entity.Device;
import app.dialog.message.MessageDialogBuilder;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.tencent.mars.xlog.Log;

public final class DeviceExistsConsumer implements io.reactivex.functions.Consumer {
    public final ScanQrCodeFragment fragment;

    public DeviceExistsConsumer(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void accept(Object obj) {
        ScanQrCodeFragment scanQrCodeFragment = this.fragment;
        // The cast throws ClassCastException if the stream emits anything other than a Device.
        Device device = (Device) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        Log.i("ScanQrCodeFragment", "device [" + scanQrCodeFragment.getViewModel().getDeviceModel() + "] exists in database");
        Context requireContext = scanQrCodeFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(requireContext, 17);
        messageDialogBuilder.create();
        messageDialogBuilder.setTitleResource(R.string.add_device_device_already_exist_title);
        // Back presses and outside taps therefore cannot dismiss the dialog and skip the button
        // that resumes scanning.
        messageDialogBuilder.setCancelable(false);
        messageDialogBuilder.setMessageResource(R.string.add_device_device_already_exist);
        messageDialogBuilder.setNegativeButton(R.string.dialog_got_it, R.color.dialog_btn_color, new GotItClickListener(scanQrCodeFragment));
        messageDialogBuilder.show();
    }
}
