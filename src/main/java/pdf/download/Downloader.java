/*
 * Holds the replaceable listener that download callbacks and progress sources report to.
 */
package pdf.download;

import pdf.callback.DownloadListener;

public class Downloader {
    public static final String TAG = "d";

    public DownloadListener callback;

    public Downloader(DownloadListener callback) {
       this.callback = callback;
    }
}
