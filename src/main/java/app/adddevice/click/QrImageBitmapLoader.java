/*
 * RxJava mapping step that turns a picked image URI into a Bitmap through the activity's content
 * resolver. Below API 28 it uses MediaStore.Images.Media.getBitmap, and otherwise ImageDecoder. An
 * IOException from either path propagates, and RxJava delivers it as an error to the downstream
 * observer.
 */
package app.adddevice.click;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;

import java.io.IOException;

public final class QrImageBitmapLoader implements io.reactivex.functions.Function {
    public final ScanQrCodeFragment fragment;

    public QrImageBitmapLoader(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        Fragment fragment = this.fragment;
        Uri uri = (Uri) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "it");
        // ImageDecoder exists only from API 28, hence the version split; for example, a device on
        // API 27 takes the MediaStore path.
        if (Build.VERSION.SDK_INT < 28) {
            return MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), uri);
        }
        ImageDecoder.Source createSource = ImageDecoder.createSource(fragment.requireActivity().getContentResolver(), uri);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createSource, "createSource(requireActi\u2026ty().contentResolver, it)");
        // Copy into a mutable software bitmap so its pixels can be read
        return ImageDecoder.decodeBitmap(createSource).copy(Bitmap.Config.ARGB_8888, true);
    }
}
