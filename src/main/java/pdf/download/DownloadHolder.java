/*
 * Gives ProgressSource the Downloader whose listener receives stage updates.
 */
package pdf.download;

public class DownloadHolder implements ProgressResponseBody.ProgressListener {
    public final Downloader downloader;

    public DownloadHolder(Downloader downloader) {
        this.downloader = downloader;
    }
}
