package app.panorama.listener;

import app.common.util.ResultUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.module.core.bean.PanoramaResponseBody;
import com.module.panorama.ui.PanoramaViewModel;
import com.tencent.mars.xlog.Log;

import g.h.c.w.k0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import app.core.ActivityUtils;
import app.result.Result;

public final class SaveImageFunction implements h.a.y.d_2 {
    public final String path;
    public final j.y.c.u picIndex;
    public final PanoramaViewModel viewModel;
    public final int totalStages;

    public SaveImageFunction(String path, j.y.c.u picIndex, PanoramaViewModel viewModel, int totalStages) {
        this.path = path;
        this.picIndex = picIndex;
        this.viewModel = viewModel;
        this.totalStages = totalStages;
    }

    /**
     * Saves one received picture as stitching_<n>.jpg plus a PNG copy. It fails with "Not
     * Finished" for every picture but the last and passes the result on for the last.
     */
    @Override
    public final Object apply(Object obj) {
        h.a.l_2 observable;
        String stichPath = this.path;
        j.y.c.u picIndex = this.picIndex;
        PanoramaViewModel viewModel = this.viewModel;
        int totalStages = this.totalStages;
        Result it = (Result) obj;
        j.y.c.j_2.e(stichPath, "$stichPath");
        j.y.c.j_2.e(picIndex, "$picIndex");
        j.y.c.j_2.e(viewModel, "this$0");
        j.y.c.j_2.e(it, "it");
        // The two branches cast the result to Result.Success and Result.Error, so this test must
        // hold exactly for Success.
        if (ResultUtils.isSuccess(it)) {
            j.y.c.j_2.e(stichPath, "dirPath");
            j.y.c.j_2.e(stichPath, "filePath");
            // An empty path skips directory creation, and an existing path is left as it is.
            File file = TextUtils.isEmpty(stichPath) ? null : new File(stichPath);
            if (file != null) {
                if (file.exists()) {
                    file.isDirectory();
                } else {
                    file.mkdirs();
                }
            }
            // Example: path "/x" and picIndex.m 3 give "/x/stitching_3.jpg".
            String jpgPath = new StringBuilder().append(stichPath).append("/stitching_").append(picIndex.m).append(".jpg").toString();
            LinkedHashMap<String, PanoramaResponseBody.ChannelInfo> channelInfo = ((PanoramaResponseBody) ((Result.Success) it).getData()).getChannelInfo();
            long currentTimeMillis = System.currentTimeMillis();
            // A channelId missing from channelInfo passes null image data on.
            PanoramaResponseBody.ChannelInfo channelInfo2 = channelInfo.get(viewModel.channelId);
            k0.v(channelInfo2 != null ? channelInfo2.getImageData() : null, jpgPath);
            long currentTimeMillis2 = System.currentTimeMillis();
            Log.d("PanoramaViewModel", "process, decodeToFile halt time: " + (currentTimeMillis2 - currentTimeMillis) + " ms");
            File file2 = new File(jpgPath);
            if (file2.exists()) {
                // Only the 12-byte header is read to detect the image type
                InputStream fileInputStream = null;
                g.c.a.b.f_2 imageType = null;
                try {
                    fileInputStream = new FileInputStream(file2);
                    byte[] header = new byte[12];
                    if (fileInputStream.read(header) != -1) {
                        imageType = ActivityUtils.getImageType(header);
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
                // Quality 100 has no effect for PNG, which Android compresses losslessly.
                String pngPath = j.e0.f_2.y(jpgPath, h.a.a0.a.R0(file2), "png", false, 4);
                Bitmap bitmap = BitmapFactory.decodeFile(file2.getAbsolutePath());
                Log.d("PanoramaViewModel", "allocationByteCount: " + bitmap.getAllocationByteCount());
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                ActivityUtils.saveBitmap(bitmap, g.c.a.b.e_2.j(pngPath), compressFormat, 100, true);
            }
            // This timing starts after the JPEG write, so it covers the header read, the decode
            // and the PNG save.
            long currentTimeMillis3 = System.currentTimeMillis();
            Log.d("PanoramaViewModel", "process, convertJpg2Png halt time: " + (currentTimeMillis3 - currentTimeMillis2) + " ms");
            // Fails with "Not Finished" until the last picture has been saved
            if (picIndex.m < totalStages - 1) {
                // With totalStages 4, indices 0-2 get the error and index 3 passes the result on.
                observable = new h.a.z.e.e.f_2(new h.a.z.b.a.h_2(new Throwable("Not Finished")));
            } else {
                observable = new h.a.z.e.e.n_2<>(it);
            }
        } else {
            Result.Error error = (Result.Error) it;
            StringBuilder message = new StringBuilder("process error: ");
            message.append((Object) error.exception.getMessage());
            Log.printErrStackTrace("PanoramaViewModel", (Throwable) error.exception, message.toString(), new Object[0]);
            observable = h.a.l_2.g(error.exception);
        }
        return observable;
    }
}
