/*
 * Observable source that downloads a URL to a file with OkHttp and reports progress. On subscribe
 * it runs a blocking GET with a 30 second connect timeout. It copies the body to the file in 8 KB
 * chunks, emitting percentage events when the length is known, then emits Finished with the file
 * and completes. A non-success status deletes the file and ends with an error.
 */
package app.download2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloader implements ObservableOnSubscribe {
    /**
     * Source URL, fetched again on every subscription.
     */
    public final String url;

    /**
     * Target file, written from the start by each successful download.
     */
    public final File file;

    @Override
    public final void subscribe(final ObservableEmitter emitter) throws IOException {
        String url = this.url;
        File file = this.file;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        final Request request = requestBuilder.build();
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        // execute blocks the calling thread, so subscribe should run off the main thread; an
        // IOException here leaves subscribe, and Observable.create delivers it as an error.
        final Response response = new OkHttpClient(clientBuilder).newCall(request).execute();
        if (response.isSuccessful()) {
            final ResponseBody body = response.body();
            Intrinsics.checkNotNull(body);
            // contentLength is -1 when the server sends no length, which turns off progress
            // events; holding it as a double makes the percentage use floating division.
            final double contentLength = body.contentLength();
            try (final InputStream inputStream = body.source().inputStream();
                 final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                long downloaded = 0L;
                final byte[] array = new byte[8192];
                int count = inputStream.read(array);
                while (count >= 0) {
                    fileOutputStream.write(array, 0, count);
                    downloaded += count;
                    count = inputStream.read(array);
                    // Emitted after the next read, once per chunk written when the length is known,
                    // including the chunk before end of stream.
                    if (contentLength > 0) {
                        // Worked example: with contentLength 20000, the first event carries
                        // (int)(8192 / 20000.0 * 100) = 40, the next 81, and the one after the
                        // final 3616-byte chunk carries 100.
                        emitter.onNext(new ProgressEvent.Progress((int) (downloaded / contentLength * 100)));
                    }
                }
            }
            emitter.onNext(new ProgressEvent.Finished(file));
            emitter.onComplete();
        }
        else {
            // Removes any existing file at the target path before reporting failure.
            response.close();
            file.delete();
            emitter.onError(new Exception("fail"));
        }
    }

    public FileDownloader(final String url, final File file) {
        this.url = url;
        this.file = file;
    }
}
