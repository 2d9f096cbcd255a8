/*
 * Turns download-status broadcasts into DownloadListener calls. DOWNLOAD_STATE values 1 to 5 map
 * to onFileReady, onError, onComplete, onStage and onProgress; any other value is ignored, and
 * with no listener every broadcast is dropped.
 */
package com.module.pdfloader.downloadmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pdf.callback.DownloadListener;

public class DownloadResultBroadcast  extends BroadcastReceiver {

    public DownloadListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing state defaults to 3 (complete), and a missing progress defaults to 0.
        // DownloadService leaves out an empty path, so onComplete can receive null, which PdfView
        // treats as empty and does not render.
        int state = intent.getIntExtra("DOWNLOAD_STATE", 3);
        String filePath = intent.getStringExtra("DOWNLOAD_RESULT");
        int progress = intent.getIntExtra("DOWNLOAD_PROGRESS", 0);
        if (listener != null) {
            switch (state) {
                case 1:
                    listener.onFileReady(filePath);
                    break;
                case 2:
                    listener.onError();
                    break;
                case 3:
                    listener.onComplete(filePath);
                    break;
                case 4:
                    listener.onStage(progress);
                    break;
                case 5:
                    listener.onProgress(progress);
                    break;
            }
        }
    }
}
