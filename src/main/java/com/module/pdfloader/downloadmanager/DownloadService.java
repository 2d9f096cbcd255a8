/*
 * An IntentService that downloads the URL from DOWNLOAD_URL_KEY with OkHttp. Each Downloader event
 * is sent back as a "DOWN_LOAD_ACTION" broadcast, limited to this package, with a numeric state.
 * The call is enqueued asynchronously, so onHandleIntent returns before the download ends;
 * DownloadCallback and ProgressInterceptor share one downloader and carry the work on. The disk
 * cache is a single static instance per process.
 */
package com.module.pdfloader.downloadmanager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import pdf.callback.DownloadListener;
import pdf.download.DownloadCallback;
import pdf.download.ProgressInterceptor;
import pdf.download.DownloadHolder;
import pdf.download.Downloader;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadService extends IntentService {

    public Downloader downloader;
    //下载链接
    public String url;
    //进程内共用的磁盘缓存
    private static Cache diskCache;

    //服务需要调用自身的无参构造器
    public DownloadService() {
        super("download_pdf");
    }

    @Override
    public void onHandleIntent(@Nullable Intent workIntent) {
        //保存此后下载的链接
        if (workIntent != null) url = workIntent.getStringExtra("DOWNLOAD_URL_KEY");
        if (TextUtils.isEmpty(url)) return;
        // These state numbers must match the switch in DownloadResultBroadcast: 1 ready, 2 error,
        // 3 complete, 4 stage, 5 progress.
        downloader = new Downloader(new DownloadListener() {
            @Override
            public void onFileReady(String url) {
                broadcastState(1, url, 0);
            }

            @Override
            public void onError() {
                broadcastState(2, "", 0);
            }

            @Override
            public void onComplete(String url) {
                broadcastState(3, url, 0);
            }

            @Override
            public void onStage(int filePart) {
                broadcastState(4, "", filePart);
            }

            @Override
            public void onProgress(int percent) {
                broadcastState(5, "", percent);
            }
        });
        Context applicationContext = getApplicationContext();
        Request request = new Request.Builder()
                .url(url)
                .cacheControl(new CacheControl.Builder().build())
                .build();
        //3MB 缓存
        Cache cache = getDiskCache(applicationContext);
        DownloadHolder progressListener = new DownloadHolder(downloader);
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ProgressInterceptor(downloader, progressListener))
                .cache(cache)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new DownloadCallback(downloader, applicationContext, url));
    }

    /**
     * Synchronized so that concurrent first calls create only one Cache, since OkHttp expects a
     * single Cache per directory.
     */
    private static synchronized Cache getDiskCache(Context context) {
        if (diskCache == null) diskCache = new Cache(context.getCacheDir(), 3145728L);
        return diskCache;
    }

    /**
     * An empty path and a zero or negative progress are left out, and the receiver falls back to
     * null and 0. setPackage keeps the broadcast inside this app.
     */
    private void broadcastState(int state, String filePath, int progress) {
        Intent resultIntent = new Intent();
        resultIntent.setAction("DOWN_LOAD_ACTION");
        resultIntent.setPackage(getPackageName());
        if (!TextUtils.isEmpty(filePath)) resultIntent.putExtra("DOWNLOAD_RESULT", filePath);
        if (progress > 0) resultIntent.putExtra("DOWNLOAD_PROGRESS", progress);
        resultIntent.putExtra("DOWNLOAD_STATE", state);
        sendBroadcast(resultIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
