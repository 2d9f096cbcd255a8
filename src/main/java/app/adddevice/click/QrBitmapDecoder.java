/*
 * RxJava mapping step that turns a Bitmap into the text of a barcode found in it, or into null
 * when none can be read. Very large images are shrunk first. The pixels then go to a ZXing
 * MultiFormatReader limited to QR, Data Matrix, Aztec and PDF417, with TRY_HARDER on. A
 * HybridBinarizer pass runs first, and a GlobalHistogramBinarizer pass runs only if the first one
 * throws.
 */
package app.adddevice.click;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Vector;

public final class QrBitmapDecoder implements Function {

    public final ScanQrCodeFragment fragment;

    public QrBitmapDecoder(ScanQrCodeFragment fragment) {
        this.fragment = fragment;
    }
    public Object apply(Object obj) {
        ScanQrCodeFragment scanQrCodeFragment = this.fragment;
        Bitmap bitmap = (Bitmap)obj;
        Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "it");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Either side above 4096 triggers scaling to a fixed 1024 by 1024 square, without keeping
        // the aspect ratio; for example, 6000 by 3000 becomes 1024 by 1024, while 4096 by 4096 is
        // left as it is.
        if (width > 4096 || height > 4096) {
            bitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, false);
            Intrinsics.checkNotNullExpressionValue(bitmap, "{ // 如果宽高大于一定的值则需要压缩\n   …sedSize, false)\n        }");
        }
        HashMap hashMap = new HashMap();
        Vector vector = new Vector();
        vector.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        vector.addAll(EnumSet.of(BarcodeFormat.DATA_MATRIX));
        vector.addAll(EnumSet.of(BarcodeFormat.AZTEC));
        vector.addAll(EnumSet.of(BarcodeFormat.PDF_417));
        hashMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hashMap.put(DecodeHintType.POSSIBLE_FORMATS, vector);

        Result result = null;
        try {
            MultiFormatReader reader = new MultiFormatReader();
            reader.setHints(hashMap);
            int width2 = bitmap.getWidth();
            int height2 = bitmap.getHeight();
            // One int per pixel, filled by getPixels in ARGB form with a stride equal to the
            // width, which is the layout RGBLuminanceSource expects.
            int[] pixels = new int[(width2 * height2)];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(width2, height2, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                // decodeWithState keeps the hints set above and throws when no barcode is found,
                // which sends control to the second binarizer.
                result = reader.decodeWithState(binaryBitmap);
            } catch (Exception unused) {
                // 第一次解码失败时，改用GlobalHistogramBinarizer重试
                BinaryBitmap binaryBitmap2 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                try {
                    result = reader.decodeWithState(binaryBitmap2);
                } catch (Exception unused2) {
                }
            } finally {
                // reset runs after either attempt, whether it succeeded or failed.
                reader.reset();
            }
            // If both attempts failed, result is still null and checkNotNull throws; the outer
            // catch then prints the stack trace and the method returns null.
            Intrinsics.checkNotNull(result);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
