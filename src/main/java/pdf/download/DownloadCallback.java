package pdf.download;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mars.xlog.Log;

import java.io.IOException;

import pdf.callback.DownloadListener;
import pdf.reflect.AssetUtils;

import l.f_2;
import l.g_2;
import l.l0;

public class DownloadCallback implements g_2 {
    public final Downloader downloader;
    public final Context context;
    public final String path;

    public DownloadCallback(Downloader downloader, Context context, String path) {
        this.downloader = downloader;
        this.context = context;
        this.path = path;
    }

    @Override
    public void a(@NonNull f_2 call, @NonNull l0 response) {
        response.t.a();
        DownloadListener downloadListener = this.downloader.callback;
        if (downloadListener != null) {
            // Stage 30 closes the 0-30 range that ProgressSource reports while bytes arrive.
            downloadListener.onStage(30);
        }
        // Stays empty if saving fails, so onComplete then receives an empty path.
        String destPath = "";

        try {
            try {
                destPath = AssetUtils.saveResponse(context, path, response).getAbsolutePath();
                // The callback field is public and may be null or reassigned, so it is read again
                // before each use.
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
            // onComplete runs after success and after onError alike.
            if ((downloader.callback != null)) {
                downloader.callback.onComplete(destPath);
            }
        }
    }

    @Override
    public void b(@NonNull f_2 call, @NonNull IOException e) {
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
