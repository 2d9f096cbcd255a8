/*
 * Resumes QR detection when clicked by turning image analysis back on for the scanner that
 * ScanQrCodeFragment inherits from CaptureFragment.
 */
package app.adddevice.click;

import android.view.View;

import com.selmelin.adddevice.pre.CaptureFragment;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final ScanQrCodeFragment fragment;

    public CloseClickListener(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        CaptureFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.scanner.setAnalyzeImage(true);
    }
}
