/*
 * Back button on the QR scan screen that hands the tap to the hosting activity's own back
 * handling.
 */
package app.adddevice.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQrBackClickListener implements View.OnClickListener {

    public final ScanQrCodeFragment fragment;

    public ScanQrBackClickListener(ScanQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        ScanQrCodeFragment scanQrCodeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        // getActivity returns null when the fragment is not attached, so a late tap does nothing
        // instead of throwing as requireActivity would.
        FragmentActivity activity = scanQrCodeFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
