package pdf.download;

import m.a0;
import m.f_2;
import m.l_2;

public class ProgressSource extends l_2 {
    public long bytesRead;
    public final ProgressResponseBody source;

    public ProgressSource(ProgressResponseBody responseBody, a0 delegate) {
        super(delegate);
        this.source = responseBody;
        this.bytesRead = 0;
    }

    @Override
    public long I(f_2 sink, long byteCount) {
        long read = super.I(sink, byteCount);
        // End of stream returns -1, which adds nothing to the running total.
        bytesRead += read != -1 ? read : 0;
        ProgressResponseBody.ProgressListener listener = source.listener;
        long bytesRead = this.bytesRead;
        long contentLength = source.body.a();
        // For example, 512 of 1024 bytes gives 50 percent, which is reported as stage 15.
        int percent = (int) (100 * bytesRead / contentLength);
        // Download progress is reported within the 0-30 stage range
        ((DownloadHolder) listener).downloader.callback.onStage(percent * 30 / 100);
        return read;
    }
}
