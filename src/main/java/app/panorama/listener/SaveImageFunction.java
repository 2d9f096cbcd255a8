/*
 * Stores one stitching picture from a server result and decides whether the chain may go on. On
 * success it makes sure the stitching directory exists, decodes the image data for the view
 * model's channel into stitching_<picIndex>.jpg, and converts that file to a PNG next to it. It
 * logs the time each step takes. It then emits the result only for the last picture and signals an
 * error for the earlier ones; a failed result is logged and passed on as an error.
 */
package app.panorama.listener;

import app.common.util.ResultUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.module.core.bean.PanoramaResponseBody;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;
import com.blankj.utilcode.util.ImageUtils;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import app.core.ActivityUtils;
import app.result.Result;

public final class SaveImageFunction implements io.reactivex.functions.Function {
    public final String path;
    public final kotlin.jvm.internal.Ref.IntRef picIndex;
    public final PanoramaViewModel viewModel;
    public final int totalStages;

    public SaveImageFunction(String path, kotlin.jvm.internal.Ref.IntRef picIndex, PanoramaViewModel viewModel, int totalStages) {
        this.path = path;
        this.picIndex = picIndex;
        this.viewModel = viewModel;
        this.totalStages = totalStages;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        String stichPath = this.path;
        kotlin.jvm.internal.Ref.IntRef picIndex = this.picIndex;
        PanoramaViewModel viewModel = this.viewModel;
        int totalStages = this.totalStages;
        Result it = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stichPath, "$stichPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picIndex, "$picIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Anything other than a success is treated as Result.Error in the else branch.
        if (ResultUtils.isSuccess(it)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stichPath, "dirPath");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stichPath, "filePath");
            // An empty path gives no File, so directory creation is skipped and the JPEG path
            // becomes relative.
            File file = TextUtils.isEmpty(stichPath) ? null : new File(stichPath);
            if (file != null) {
                if (file.exists()) {
                    file.isDirectory();
                } else {
                    file.mkdirs();
                }
            }
            // Example: path "/x" and picIndex.element 3 give "/x/stitching_3.jpg".
            String jpgPath = new StringBuilder().append(stichPath).append("/stitching_").append(picIndex.element).append(".jpg").toString();
            // The success data is cast to PanoramaResponseBody, and its channel map is searched by
            // the view model's channelId.
            LinkedHashMap<String, PanoramaResponseBody.ChannelInfo> channelInfo = ((PanoramaResponseBody) ((Result.Success) it).getData()).getChannelInfo();
            long currentTimeMillis = System.currentTimeMillis();
            PanoramaResponseBody.ChannelInfo channelInfo2 = channelInfo.get(viewModel.channelId);
            // If the map has no entry for channelId, null is passed as the image data.
            CommonUtils.decodeToFile(channelInfo2 != null ? channelInfo2.getImageData() : null, jpgPath);
            long currentTimeMillis2 = System.currentTimeMillis();
            Log.d("PanoramaViewModel", "process, decodeToFile halt time: " + (currentTimeMillis2 - currentTimeMillis) + " ms");
            File jpgFile = new File(jpgPath);
            // When decoding produced no file, the header read and PNG conversion are skipped, but
            // the stage check below still runs.
            if (jpgFile.exists()) {
                // Only the 12-byte header is read to detect the image type
                InputStream fileInputStream = null;
                ImageUtils.ImageType imageType = null;
                try {
                    fileInputStream = new FileInputStream(jpgFile);
                    byte[] header = new byte[12];
                    if (fileInputStream.read(header) != -1) {
                        // The detected type is used only for the log line below.
                        imageType = ImageUtils.getImageType(jpgFile);
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.d("PanoramaViewModel", "ImageType: " + imageType);
                // The extension is replaced with "png": for example "/x/stitching_3.jpg" becomes
                // "/x/stitching_3.png".
                String pngPath = kotlin.text.StringsKt.replace(jpgPath, kotlin.io.FilesKt.getExtension(jpgFile), "png", false);
                Bitmap bitmap = BitmapFactory.decodeFile(jpgFile.getAbsolutePath());
                if (bitmap != null) {
                    Log.d("PanoramaViewModel", "allocationByteCount: " + bitmap.getAllocationByteCount());
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                    // The final true asks ImageUtils to recycle the bitmap after it is written.
                    ImageUtils.save(bitmap, com.blankj.utilcode.util.FileUtils.getFileByPath(pngPath), compressFormat, 100, true);
                } else {
                    Log.e("PanoramaViewModel", "decodeFile returned null: " + jpgFile.getAbsolutePath());
                }
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            // This time runs from the end of decoding, so it covers the header read, the bitmap
            // decode and the PNG write.
            Log.d("PanoramaViewModel", "process, convertJpg2Png halt time: " + (currentTimeMillis3 - currentTimeMillis2) + " ms");
            // Fails with "Not Finished" until the last picture has been saved
            if (picIndex.element < totalStages - 1) {
                observable = Observable.error(new Throwable("Not Finished"));
            } else {
                observable = Observable.just(it);
            }
        } else {
            Result.Error error = (Result.Error) it;
            StringBuilder message = new StringBuilder("process error: ");
            message.append(error.getException().getMessage());
            Log.printErrStackTrace("PanoramaViewModel", error.getException(), message.toString(), new Object[0]);
            // The original exception is passed on unchanged, after its stack trace is logged.
            observable = Observable.error(error.getException());
        }
        return observable;
    }
}
