/*
 * PermissionX result callback for the gallery storage request. When every requested permission is
 * granted, it builds a pick intent over external image media and launches it through the
 * fragment's result launcher. If any permission is denied, nothing happens.
 */
package app.adddevice.click;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;

import java.util.List;

public final class GalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ScanQrCodeFragment fragment;

    public GalleryPermissionCallback(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        ScanQrCodeFragment scanQrCodeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (allGranted) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            ActivityResultLauncher<Intent> activityResultLauncher = scanQrCodeFragment.resultLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                // An unset launcher raises UninitializedPropertyAccessException naming
                // startActivityLauncher; the throw that follows is not reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("startActivityLauncher");
                throw null;
            }
        }
    }
}
