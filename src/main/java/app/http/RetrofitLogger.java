/*
 * Singleton logger for OkHttp's HttpLoggingInterceptor that writes every logged line to xlog at
 * info level under the RetrofitClient tag.
 */
package app.http;

import okhttp3.logging.HttpLoggingInterceptor;

import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitLogger implements HttpLoggingInterceptor.Logger {
    public static final RetrofitLogger INSTANCE = new RetrofitLogger();

    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "it");
        Log.i("RetrofitClient", message);
    }
}
