/*
 * Permission callback for the QR scanner. It starts the camera preview and decoding only when
 * every requested permission was granted; any denial leaves the camera off and does nothing more.
 */
package app.adddevice.click;

import com.permissionx.guolindev.callback.RequestCallback;
import com.selmelin.adddevice.pre.CaptureFragment;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanQrPermissionCallback implements RequestCallback {
    public final ScanQrCodeFragment fragment;

    public ScanQrPermissionCallback(ScanQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // The ScanQrCodeFragment field is used as a CaptureFragment, which owns the scanner
        // started below.
        CaptureFragment captureFragment = fragment;
        Intrinsics.checkNotNullParameter(captureFragment, "this$0");
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (allGranted) {
            Log.i("ScanQrCodeFragment", "start to Preview and decode");
            captureFragment.scanner.startCamera();
        }
    }
}
