package app.http;

import app.http.interceptor.logging.Logger;

import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that sends every HTTP log line to xlog under the tag RetrofitClient.
 */
public final class RetrofitLogger implements Logger {
    public static final RetrofitLogger INSTANCE = new RetrofitLogger();

    @Override
    public final void log(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        Log.i("RetrofitClient", str);
    }
}
