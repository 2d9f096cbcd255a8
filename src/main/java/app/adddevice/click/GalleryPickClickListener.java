/*
 * On click, requests read and write external-storage permissions for the fragment through
 * PermissionX. It passes the outcome to GalleryPermissionCallback, which opens the image picker
 * only when both permissions are granted.
 */
package app.adddevice.click;

import android.view.View;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;

public final class GalleryPickClickListener implements View.OnClickListener {
    public final ScanQrCodeFragment fragment;

    public GalleryPickClickListener(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        ScanQrCodeFragment scanQrCodeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        com.permissionx.guolindev.PermissionX.init(scanQrCodeFragment).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request(new GalleryPermissionCallback(scanQrCodeFragment));
    }
}
