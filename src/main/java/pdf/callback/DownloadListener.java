/*
 * Callbacks for download events: file ready, completion, progress, stage and error.
 */
package pdf.callback;

public interface DownloadListener {
    void onFileReady(String fileUrl);

    void onComplete(String filePath);

    void onProgress(int progress);

    void onStage(int stage);

    void onError();
}
