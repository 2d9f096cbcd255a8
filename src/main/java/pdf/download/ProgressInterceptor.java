/*
 * Wraps each response body in a ProgressResponseBody, so reading the body reports progress to the
 * given listener.
 */
package pdf.download;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    public final ProgressResponseBody.ProgressListener callback;

    public ProgressInterceptor(Downloader downloader, ProgressResponseBody.ProgressListener callback) {
        this.callback = callback;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws java.io.IOException {
        // Progress is attached after the rest of the chain has produced the response.
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressResponseBody(response.body(), callback)).build();
    }
}
