package pdf.download;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public final ProgressResponseBody source;

    public ProgressSource(ProgressResponseBody responseBody, Source delegate) {
        super(delegate);
        this.source = responseBody;
        this.bytesRead = 0;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws java.io.IOException {
        long read = super.read(sink, byteCount);
        // End of stream returns -1, which adds nothing to the running total.
        bytesRead += read != -1 ? read : 0;
        ProgressResponseBody.ProgressListener listener = source.listener;
        long bytesRead = this.bytesRead;
        long contentLength = source.body.contentLength();
        // An unknown length (-1) gives no percentage, so no stage is reported for it.
        if (contentLength > 0) {
            // For example, 512 of 1024 bytes gives 50 percent, which is reported as stage 15.
            int percent = (int) (100 * bytesRead / contentLength);
            // Download progress is reported within the 0-30 stage range
            ((DownloadHolder) listener).downloader.callback.onStage(percent * 30 / 100);
        }
        return read;
    }
}
