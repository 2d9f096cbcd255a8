/*
 * Forwards length and type to the wrapped body and serves its bytes through a ProgressSource. That
 * source counts the bytes read and turns them into a 0-30 stage for the Downloader's listener.
 */
package pdf.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody body;
    public BufferedSource bufferedSource;
    public final ProgressListener listener;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return this.body.contentLength();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    @NonNull
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one byte count instead of
        // restarting it.
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(new ProgressSource(this, body.source()));
        }
        return this.bufferedSource;
    }

    /**
     * ProgressSource casts this listener to DownloadHolder, so other implementations fail there.
     */
    public interface ProgressListener {
    }
}
