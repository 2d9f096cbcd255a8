/*
 * Closes the fragment's loading dialog, if one has been created, and then shows the incorrect-QR
 * dialog.
 */
package app.adddevice.click;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.obrora.uikit.dialog.loading.LoadingDialog;

public final class DismissLoadingRunnable implements Runnable {
    public final ScanQrCodeFragment fragment;

    public DismissLoadingRunnable(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void run() {
        ScanQrCodeFragment scanQrCodeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        LoadingDialog loadingDialog = scanQrCodeFragment.loadingDialog;
        // GalleryResultHandler creates this dialog lazily, so the field can still be null here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        scanQrCodeFragment.showIncorrectQrDialog();
    }
}
