/*
 * Resumes QR detection on click by turning image analysis back on for the scanner inherited from
 * CaptureFragment. DeviceExistsConsumer attaches this listener to its dialog's button.
 */
package app.adddevice.click;

import android.view.View;

import com.selmelin.adddevice.pre.CaptureFragment;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;

public final class GotItClickListener implements View.OnClickListener {
    public final ScanQrCodeFragment fragment;

    public GotItClickListener(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        CaptureFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.scanner.setAnalyzeImage(true);
    }
}
