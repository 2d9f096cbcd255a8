/*
 * Handles the OkHttp result of a download and relays events to the Downloader's listener. On a
 * response it reports stage 30, saves the body to a file through AssetUtils, then reports the file
 * path and progress 50. If saving throws, it logs and reports an error instead. onComplete runs in
 * a finally block, so it follows an error too, carrying the saved path or an empty string. A
 * transport failure only logs and calls onError, with no onComplete.
 */
package pdf.download;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mars.xlog.Log;

import java.io.IOException;

import pdf.callback.DownloadListener;
import pdf.reflect.AssetUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {
    public final Downloader downloader;
    public final Context context;
    public final String path;

    public DownloadCallback(Downloader downloader, Context context, String path) {
        this.downloader = downloader;
        this.context = context;
        this.path = path;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        response.body().contentLength();
        // The listener is read from the downloader at each call and skipped when null, so it can
        // be replaced or cleared mid-download.
        DownloadListener downloadListener = this.downloader.callback;
        if (downloadListener != null) {
            downloadListener.onStage(30);
        }
        // Stays empty when saving fails, which is what onComplete then receives.
        String destPath = "";

        try {
            try {
                destPath = AssetUtils.saveResponse(context, path, response).getAbsolutePath();
                if (downloader.callback != null) {
                    downloader.callback.onFileReady(destPath);
                    downloader.callback.onProgress(50);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(Downloader.TAG, "download failed: " + e.getMessage());
                if (downloader.callback != null) {
                    downloader.callback.onError();
                }
            }
        } finally {
            if ((downloader.callback != null)) {
                downloader.callback.onComplete(destPath);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        String tag = Downloader.TAG;
        Log.e(tag, new StringBuilder("download failed")
                .append(e.toString())
                .toString());
        DownloadListener listener = downloader.callback;
        if (listener != null) {
            listener.onError();
        }
    }
}
