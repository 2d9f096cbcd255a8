/*
 * Callbacks for download progress, stage, errors, retries and cancellation.
 */
package pdf.callback;

public interface DownloadStateListener {

    void onProgress(int progress);

    void onStage(int stage);

    void onError();

    void onRetry(int retryCount);

    void onCancel();
}
